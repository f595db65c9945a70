/*
 * Sends location log lines to the debug screen as ACTION_DEBUG_INFO broadcasts; logWithTag also
 * writes each line to the location log channel first.
 */
package com.cydatix.component.location.helper;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import com.cydatix.chooseway.App;
import com.cydatix.component.listener.TextProvider;
import com.cydatix.component.location.activity.LocationDebugActivity;
import com.cydatix.component.log.LogChannels;

public class LogHelper {

    private static Map<Integer, String> messageMap = new HashMap<>();

    public static void logWithTag(TextProvider textProvider, String msg) {
        LogChannels.locationChannel.log(textProvider, msg);
        log(msg);
    }

    /**
     * Hands msg to the location debug screen, when it is open.
     */
    public static void log(String msg) {
        // setPackage limits delivery to this app; if no receiver is registered the broadcast is
        // simply dropped.
        App.getAppContext().sendBroadcast(new Intent(LocationDebugActivity.ACTION_DEBUG_INFO).setPackage(App.getAppContext().getPackageName()).putExtra("location_debug_info", msg));
    }

}
