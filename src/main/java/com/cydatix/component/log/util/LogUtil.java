package com.cydatix.component.log.util;

import com.cydatix.component.log.LogChannels;

/**
 * Formatted debug lines on the Debug channel, e.g. debug("url: %s", url).
 */
public class LogUtil {

    public static void debug(String message, Object... args) {
        LogChannels.DebugLog2.debug(message, args);
    }
}
