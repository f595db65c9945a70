/*
 * Receives the result of Umeng push registration. A non-empty registration id is logged and saved
 * in preferences under "pushchannelId". A failure logs its code and description.
 */
package com.cydatix.component.sys.push;

import android.text.TextUtils;

import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.log.LogChannels;
import com.umeng.message.IUmengRegisterCallback;

class PushRegisterCallback implements IUmengRegisterCallback {
    final PushInitializer owner;

    PushRegisterCallback(PushInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String registrationId) {
        // A null or empty id is ignored, so any id saved earlier stays in place.
        if (!TextUtils.isEmpty(registrationId)) {
            LogChannels.pushChannel.info("registrationId: %s", registrationId);
            System.out.println("register" + registrationId);
            //保存token值
            PreferenceHelper.put("pushchannelId", registrationId);
        }
    }


    @Override
    public void onFailure(String errorCode, String errorDesc) {
        LogChannels.pushChannel.error(errorCode + " " + errorDesc);
    }
}
