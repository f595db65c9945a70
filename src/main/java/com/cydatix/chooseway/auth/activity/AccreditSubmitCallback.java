/*
 * Handles the accredit submission. On success it shows a toast and redirects to home, which also
 * finishes the accredit screen because that screen is not a HomeActivity. The loading indicator is
 * dismissed in onFinish.
 */
package com.cydatix.chooseway.auth.activity;

import com.cydatix.chooseway.auth.redirect.RedirectManager;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class AccreditSubmitCallback extends HttpCallBack {
    final AccreditActivity activity;

    AccreditSubmitCallback(AccreditActivity activity, TypeReference<?> typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse res) {
        super.onResponse(res);
        ToastHelper.showSuccess("提交成功");
        // 0: home
        RedirectManager.getInstance().redirect(activity, 0);
    }


    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
