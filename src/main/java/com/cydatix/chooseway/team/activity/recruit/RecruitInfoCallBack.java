/*
 * Takes the recruit info reply, stores the parsed RecruitInfo in the activity and shows it. When
 * the request finishes it dismisses the loading indicator.
 */
package com.cydatix.chooseway.team.activity.recruit;

import com.cydatix.chooseway.team.model.RecruitInfo;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.log.LogChannels;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

class RecruitInfoCallBack extends HttpCallBack {
    final RecruitQRCodeActivity activity;

    RecruitInfoCallBack(RecruitQRCodeActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        // Logs the whole response as JSON before using it.
        LogChannels.Logger.log(JSON.toJSONString(response));
        // The value is assigned even when it is null. A null reply replaces earlier info and skips
        // showRecruitInfo.
        this.activity.recruits = (RecruitInfo) response.getData();
        if (this.activity.recruits != null) {
            this.activity.showRecruitInfo();
        }
    }

    @Override
    public void onFinish() {
        this.activity.dismissLoading();
    }
}
