/* Stand-in for the Xiaomi MiPush SDK's MiPushClient: registration and topic subscriptions are accepted and do nothing; no push service is contacted (not the real SDK). */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void subscribe(Context context, String topic, String category) {
    }

    public static void unsubscribe(Context context, String topic, String category) {
    }
}
