/* Stand-in for the Umeng analytics SDK's AnalyticsConfig: accepts the app's setting; nothing is sent anywhere (not the real SDK). */
package com.umeng.analytics;

public class AnalyticsConfig {

    public static void enableEncrypt(boolean enable) {
    }
}
