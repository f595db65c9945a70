/* Stand-in for the Umeng push SDK's UmengNotificationClickHandler: the base that the app's click handler overrides (not the real SDK). */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /**
     * Called for a notification with a custom action; does nothing unless overridden.
     */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
