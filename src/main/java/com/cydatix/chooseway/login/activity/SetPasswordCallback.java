/*
 * Handles the set-password request for SettingNewPasswordActivity: a response closes the activity
 * with RESULT_OK, and onFinish hides the loading view.
 */
package com.cydatix.chooseway.login.activity;

import android.app.Activity;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SetPasswordCallback extends HttpCallBack {
    final SettingNewPasswordActivity activity;

    SetPasswordCallback(SettingNewPasswordActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // The result has to be set before finish, or it may not reach the caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
