/*
 * Handles UnfreezeActivity's unfreeze request: once the base class has handled a response,
 * RedirectManager redirects from the activity with code 2.
 */
package com.cydatix.chooseway.login.activity;

import com.cydatix.chooseway.auth.redirect.RedirectManager;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class UnfreezeCallback extends HttpCallBack {
    final UnfreezeActivity activity;

    UnfreezeCallback(UnfreezeActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        // The base onResponse runs first, so its handling is done before the redirect starts.
        super.onResponse(response);
        RedirectManager.getInstance().redirect(activity, 2);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
