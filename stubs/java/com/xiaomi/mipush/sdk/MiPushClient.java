/* Stand-in for the Xiaomi MiPush SDK's MiPushClient: registration is accepted and the subscribed topics are kept in memory; no push service is contacted (not the real SDK). */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {

    private static final Set<String> topics = new LinkedHashSet<String>();

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static synchronized void subscribe(Context context, String topic, String category) {
        topics.add(topic);
    }

    public static synchronized void unsubscribe(Context context, String topic, String category) {
        topics.remove(topic);
    }

    /**
     * The topics subscribed so far, in the order they were subscribed.
     */
    public static synchronized List<String> getAllTopic(Context context) {
        return new ArrayList<String>(topics);
    }
}
