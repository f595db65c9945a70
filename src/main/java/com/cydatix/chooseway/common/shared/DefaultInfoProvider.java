package com.cydatix.chooseway.common.shared;

import android.text.TextUtils;

import com.cydatix.chooseway.common.model.ChuWeiDefaultInfo;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.log.LogChannels;
import com.alibaba.fastjson.JSON;

/**
 * Supplies default info stored per user in preferences. Callers never get null back.
 */
public class DefaultInfoProvider {
    private static ChuWeiDefaultInfo defaultInfo;
    private static String defaultInfoKey;

    public static ChuWeiDefaultInfo getDefaultInfo() {
        // The parsed value is cached in a static field, so later calls for the same user return
        // the same object without reading preferences again.
        String key = "ACR_DEFAULT_INFO" + GestureSettings.getInstance().getUserID();
        if (defaultInfo == null || !TextUtils.equals(key, defaultInfoKey)) {
            defaultInfo = null;
            defaultInfoKey = key;
            String value = PreferenceHelper.getString(key, "");
            if (!TextUtils.isEmpty(value)) {
                defaultInfo = JSON.parseObject(value, ChuWeiDefaultInfo.class);
            }
        }

        // A missing or empty preference falls back to a fresh default instance.
        if (defaultInfo == null) {
            defaultInfo = new ChuWeiDefaultInfo();
        }

        LogChannels.sysChannel.log("AichrenInfo -->%s", defaultInfo.toString());

        return defaultInfo;
    }
}
