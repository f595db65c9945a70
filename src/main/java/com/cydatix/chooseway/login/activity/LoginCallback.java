/*
 * Handles the login response for LoginActivity: it casts the parsed data to User, stamps it with
 * the trimmed id currently typed on screen, stores that id as the last login id and passes the
 * user to LoginSuccess.
 */
package com.cydatix.chooseway.login.activity;

import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class LoginCallback extends HttpCallBack {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        User user=(User)response.getData();

        // Missing data shows an error and skips saving; onFinish still hides the loading dialog.
        if(user==null){
            ToastHelper.showError("服务器数据返回异常!");
            return;
        }
        final String loginId=activity.mIdEdit.getText().toString().trim();

        user.setUsername(loginId);
        AccountApi.setLoginId(loginId);
        activity.LoginSuccess(user);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
