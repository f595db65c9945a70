package com.cydatix.component.log;

/**
 * Debug lines on the Debug channel.
 */
public class DebugLog {

    public static void log(String message) {
        LogChannels.DebugLog2.log(message);
    }
}
