/*
 * Handles the SMS code check for SmsVerifyActivity. A response with a non-empty pin UUID sends
 * that UUID back as RESULT_OK, together with the phone, the code that was entered and the pin
 * token, and closes the activity. onFinish hides the loading view and clears the code field.
 */
package com.cydatix.chooseway.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cydatix.chooseway.login.model.VerifyResult;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class VerifyCodeCallback extends HttpCallBack {
    final SmsVerifyActivity activity;
    final String verifyCode;
    final String pinToken;

    VerifyCodeCallback(SmsVerifyActivity activity, TypeReference type, String verifyCode, String pinToken) {
        super(type);
        this.activity = activity;
        this.verifyCode = verifyCode;
        this.pinToken = pinToken;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // The cast needs the callback to be built with VerifyResultType, so that the data is
        // parsed into a VerifyResult.
        VerifyResult result = (VerifyResult) response.getData();
        // If the result is null or its pin UUID is empty, the activity stays open and no result is
        // set.
        if (result != null && !TextUtils.isEmpty(result.getPinUUID())) {
            Intent intent = new Intent();
            intent.putExtra("pin_uuid", result.getPinUUID());
            intent.putExtra("phone", activity.phone);
            intent.putExtra("verify_code", verifyCode);
            intent.putExtra("pinToken", pinToken);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
        // The field is cleared so the user can type a new code.
        activity.editVerifyCode.setText("");
    }
}
