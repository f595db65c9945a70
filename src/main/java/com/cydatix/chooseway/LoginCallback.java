/*
 * HTTP callback that logs the account out once a response arrives, and hides the activity's
 * loading indicator when the request finishes.
 */
package com.cydatix.chooseway;

import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class LoginCallback extends HttpCallBack {
    final BaseActivity activity;

    LoginCallback(BaseActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        // AccountApi.logout runs after the base handling, whatever the response data holds.
        super.onResponse(response);
        AccountApi.logout();
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
