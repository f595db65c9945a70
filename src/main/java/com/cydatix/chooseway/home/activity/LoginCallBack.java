/*
 * Handles the init-data login reply. It saves the returned User, uploads the push channel id once
 * the user has both an id and a token, and redirects when realNameStep is non-zero. onFinish runs
 * the base handling, then hides the loading indicator that HomeActivity.login showed.
 */
package com.cydatix.chooseway.home.activity;

import android.text.TextUtils;

import com.cydatix.chooseway.auth.redirect.RedirectManager;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.push.PushTagSync;
import com.alibaba.fastjson.TypeReference;

class LoginCallBack extends HttpCallBack {

    final HomeActivity activity;

    LoginCallBack(HomeActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        User user = (User) response.getData();
        AccountApi.saveUser(user);

        if (!TextUtils.isEmpty(user.getUserID()) && !TextUtils.isEmpty(user.getToken())) {
            PushTagSync.uploadChannelId();
        }

        // realNameStep 0 keeps the user on the home screen; any other step, e.g. 2, is handed to
        // RedirectManager with this activity.
        if (user.getRealNameStep() != 0) {
            RedirectManager.getInstance().redirect(activity, user.getRealNameStep());
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
