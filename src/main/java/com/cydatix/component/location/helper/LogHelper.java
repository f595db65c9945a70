package com.cydatix.component.location.helper;

import java.util.HashMap;
import java.util.Map;

import com.cydatix.component.listener.TextProvider;
import com.cydatix.component.log.LogChannels;

public class LogHelper {

    private static Map<Integer, String> messageMap = new HashMap<>();

    /**
     * Writes msg to the location channel, tagged by textProvider, then hands it to log().
     */
    public static void logWithTag(TextProvider textProvider, String msg) {
        LogChannels.locationChannel.log(textProvider, msg);
        log(msg);
    }

    public static void log(String msg) {
        //no impl
    }

}
