/*
 * Turns the SMS verification screen's result into the callback outcome for AuthCodeExecutor.
 * Success requires request code 898, RESULT_OK and non-null data. In that case the phone,
 * verification code, pin token and pin UUID extras go into a map under the keys phone, verifyCode,
 * pinToken and pinUUID, and the map is passed to onSuccess. Every other result ends in onCancel,
 * including results carrying another request code.
 */
package com.cydatix.component.action.executor;

import android.app.Activity;
import android.content.Intent;

import com.cydatix.chooseway.ActivityResultListener;
import com.cydatix.component.action.link.ActionCallback;
import com.cydatix.component.log.LogChannels;

import java.util.HashMap;
import java.util.Map;

class AuthCodeResultListener implements ActivityResultListener {

    final AuthCodeExecutor executor;
    final ActionCallback callback;

    AuthCodeResultListener(AuthCodeExecutor executor,ActionCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 898 && resultCode == Activity.RESULT_OK && data != null) {

            String phone = data.getStringExtra("phone");
            String smsCode = data.getStringExtra("verify_code");
            String pinToken = data.getStringExtra("pinToken");
            String pinUuid = data.getStringExtra("pin_uuid");

            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            params.put("verifyCode", smsCode);
            params.put("pinToken", pinToken);
            params.put("pinUUID", pinUuid);

            // 短信验证 成功
            LogChannels.baseChannel.log("smsVerify ok ! param is %s", params.toString());

            callback.onSuccess(params);

        } else{
            callback.onCancel();
        }
    }

}
