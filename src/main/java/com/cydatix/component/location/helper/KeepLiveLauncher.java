/*
 * Starts KeepLiveActivity with a boolean "keep_live" extra, which startKeepLive sets to true and
 * stopKeepLive sets to false; both start it from the application context.
 */
package com.cydatix.component.location.helper;

import android.content.Intent;

import com.cydatix.chooseway.App;
import com.cydatix.component.location.activity.KeepLiveActivity;

/**
 * 保活Activity的代理类
 */
public class KeepLiveLauncher {
    public static void startKeepLive() {
        Intent intent = new Intent(App.getAppContext(), KeepLiveActivity.class);
        intent.putExtra("keep_live", true);
        // NEW_TASK is required because the start comes from the application context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getAppContext().startActivity(intent);

    }

    public static void stopKeepLive() {
        Intent intent = new Intent(App.getAppContext(), KeepLiveActivity.class);
        intent.putExtra("keep_live", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getAppContext().startActivity(intent);
    }
}
