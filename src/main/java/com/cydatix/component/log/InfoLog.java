package com.cydatix.component.log;

/**
 * Info lines on the common channel.
 */
public class InfoLog {

    public static void log(String message) {
        LogChannels.commonChannel.info(message);
    }

    public static void log(String key, String message) {
        LogChannels.commonChannel.info("%s %s", key, message);
    }

    /**
     * The sub tag is appended to the channel tag, e.g. "CW-common" + "web".
     */
    public static void logWithTag(String subTag, String message) {
        LogChannels.commonChannel.logWithTag(subTag, message);
    }
}
