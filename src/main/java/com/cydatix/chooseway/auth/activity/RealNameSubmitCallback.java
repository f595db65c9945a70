/*
 * Turns the ID verification response into navigation. A missing result shows an error toast and
 * keeps the user on the screen. Otherwise the user goes to the accredit form when more information
 * is needed, or to home. The loading indicator is dismissed in onFinish.
 */
package com.cydatix.chooseway.auth.activity;

import com.cydatix.chooseway.auth.model.RealNameAuthResult;
import com.cydatix.chooseway.auth.redirect.RedirectManager;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class RealNameSubmitCallback extends HttpCallBack {
    final RealNameAuthActivity activity;

    RealNameSubmitCallback(RealNameAuthActivity activity, TypeReference<?> typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse httpResponse) {
        super.onResponse(httpResponse);

        // The cast relies on the RealNameAuthResult type reference passed in by
        // requestRealNameAuth.
        RealNameAuthResult authResult = (RealNameAuthResult)httpResponse.getData();
        if(authResult == null) {
            ToastHelper.showError("服务器数据返回异常");
        } else {
            // 2: accredit, 0: home
            if(authResult.isNeedPerfectInfo()) {
                RedirectManager.getInstance().redirect(activity, 2);
            } else {
                RedirectManager.getInstance().redirect(activity, 0);
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
