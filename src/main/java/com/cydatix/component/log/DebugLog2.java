package com.cydatix.component.log;

/**
 * Static access to the Debug channel, the same writer as LogChannels.DebugLog2.
 */
public class DebugLog2 {

    public static void log(String message, Object... args) {
        LogChannels.DebugLog2.log(message, args);
    }
}
