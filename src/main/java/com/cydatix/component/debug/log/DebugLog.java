package com.cydatix.component.debug.log;

import com.cydatix.component.log.LogChannels;

/**
 * Debug lines on the Debug channel, under the given sub tag.
 */
public class DebugLog {

    public static void log(String tag, String message) {
        LogChannels.DebugLog2.logWithTag(tag, message);
    }
}
