package com.cydatix.component.log;

import com.cydatix.component.listener.TextProvider;

/**
 * Logs of the app's background parts (the location service and its wake lock), on the Sys channel.
 */
public class AppLog2 {

    public static void log(TextProvider subTag, String message) {
        LogChannels.sysChannel.log(subTag, message);
    }

    public static void log(String message) {
        LogChannels.sysChannel.log(message);
    }
}
