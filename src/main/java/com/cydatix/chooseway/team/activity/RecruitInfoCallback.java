package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.RecruitInfo;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

/**
 * Fills the recruit rows from the function list of the recruit info. A null result or list keeps
 * the rows shown.
 */
class RecruitInfoCallback extends HttpCallBack {
    final RecruitActivity activity;

    RecruitInfoCallback(RecruitActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        RecruitInfo info = (RecruitInfo) response.getData();
        if (info != null && info.getFunction() != null) {
            activity.adapter.setItems(info.getFunction());
            activity.refreshRecords();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
