package com.cydatix.chooseway.login.activity;

import android.content.Intent;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

/**
 * On response, opens SmsVerifyActivity for the stored phone with type 87 and the pin token of the
 * code just sent. Request code 1 is handled in LoginFoundPasswordActivity.onActivityResult.
 */
class SendSmsCallback extends HttpCallBack {
    final LoginFoundPasswordActivity activity;
    final String phone;

    SendSmsCallback(LoginFoundPasswordActivity activity, TypeReference typeReference, String phone) {
        super(typeReference);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        Intent intent = new Intent(activity, SmsVerifyActivity.class);
        intent.putExtra("phone", this.phone);
        intent.putExtra("type", 87);
        intent.putExtra("pinToken", (String) response.getData());
        activity.startActivityForResult(intent, 1);
    }
}
