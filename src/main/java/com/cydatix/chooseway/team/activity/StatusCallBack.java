/*
 * Hands a parsed StatusList to the activity's showStatus, and dismisses the activity's loading
 * indicator when the request finishes.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.StatusList;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class StatusCallBack extends HttpCallBack {
    final ApplyStatusActivity activity;

    StatusCallBack(ApplyStatusActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        StatusList statusList;
        // Data is used only when the code equals CODE_SUCCESS; any other code shows nothing from
        // this callback.
        if (response.getCode() == HttpCallBack.CODE_SUCCESS) {
            statusList = (StatusList) response.getData();
            this.activity.showStatus(statusList);
        }
    }

    @Override
    public void onFinish() {
        // Loading is dismissed here whatever the response code was.
        super.onFinish();
        this.activity.dismissLoading();
    }
}
