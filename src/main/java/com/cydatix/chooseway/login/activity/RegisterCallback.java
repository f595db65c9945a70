/*
 * After registration, casts the response data to User, saves it through AccountApi and shows the
 * SMS dialog for the phone given at construction, which is not re-read from the screen; onFinish
 * dismisses the loading dialog shown by RegisterActivity.register.
 */
package com.cydatix.chooseway.login.activity;

import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class RegisterCallback extends HttpCallBack {
    final RegisterActivity activity;
    final String phone;

    RegisterCallback(RegisterActivity activity, TypeReference typeReference, String phone) {
        super(typeReference);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        User user=(User)response.getData();
        AccountApi.saveUser(user);
        activity.showSmsConfirmDialog(phone);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
