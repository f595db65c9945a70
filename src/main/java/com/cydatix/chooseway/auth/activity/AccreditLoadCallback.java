/*
 * Handles the auth-status response for AccreditActivity. On success it shows the form, renders the
 * page items and binds the restrictions. On failure it hides the form and shows an error page
 * whose retry loads again. The loading indicator is dismissed in onFinish.
 */
package com.cydatix.chooseway.auth.activity;

import android.view.View;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.parser.ui.DynamicRestrict;
import com.alibaba.fastjson.TypeReference;

class AccreditLoadCallback extends HttpCallBack {
    final AccreditActivity activity;

    AccreditLoadCallback(AccreditActivity activity, TypeReference<?> typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse res) {
        super.onResponse(res);
        activity.hideErrorPage();
        activity.mSubmitBtn.setVisibility(View.VISIBLE);
        activity.scrollContainer.setVisibility(View.VISIBLE);
        // The cast relies on the DynamicRestrict type reference passed in by loadData. Rendering
        // comes first because binding needs the items.
        DynamicRestrict data = (DynamicRestrict) res.getData();
        activity.renderDynamics(data.getUserPage());
        activity.bindRestricts(data.getBusinessRestriction());
    }

    @Override
    public void onFailure(HttpResponse httpResponse) {
        super.onFailure(httpResponse);
        activity.mSubmitBtn.setVisibility(View.GONE);
        activity.scrollContainer.setVisibility(View.GONE);
        LogChannels.baseChannel.log("网络请求失败");
        activity.showErrorPage(new RetryListener(this));
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
