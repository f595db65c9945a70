/*
 * Finishes a resignation request. On success it shows a confirmation toast and closes the member
 * detail activity, which it reaches through the dialog listener. onFinish dismisses that
 * activity's loading indicator.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class ResignCallback extends HttpCallBack {

    /**
     * Only this listener's activity field is used, to finish the screen and dismiss its loader.
     */
    final ResignDialogListener listener;

    /**
     * @param type the type of response.
     */
    ResignCallback(ResignDialogListener listener, TypeReference type) {
        super(type);
        this.listener = listener;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        ToastHelper.show("离职已成功！");
        listener.activity.finish();
    }

    @Override
    public void onFinish() {
        listener.activity.dismissLoading();
    }
}
