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

    public static ChuWeiDefaultInfo getDefaultInfo() {
        // The parsed value is cached in a static field, so later calls return the same object
        // without reading preferences again.
        if (defaultInfo == null) {
            String value = PreferenceHelper.getString("ACR_DEFAULT_INFO" + GestureSettings.getInstance().getUserID(), "");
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
