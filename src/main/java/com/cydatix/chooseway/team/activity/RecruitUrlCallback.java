/*
 * Handles the reply to the recruit QR request. After the parent callback has processed the
 * response, a RecruitInfo with a non-null qrcode is stored on the activity and then encoded. The
 * loading indicator is closed in onFinish.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.RecruitInfo;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

/**
 * Takes the QR content from the recruit info and encodes it. A null result leaves the image empty.
 */
class RecruitUrlCallback extends HttpCallBack {
    final RecruitQRCodeActivity activity;

    RecruitUrlCallback(RecruitQRCodeActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // The cast holds only when the callback was built with a TypeReference that parses into
        // RecruitInfo, as RecruitUrlParser does.
        RecruitInfo info = (RecruitInfo) response.getData();
        if (info != null && info.getQrcode() != null) {
            // Assigned before generateQrCode runs, so the activity already holds the new content
            // when the image is built.
            activity.mUrl = info.getQrcode();
            activity.generateQrCode();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismissed here rather than in onResponse, so the indicator also closes when the response
        // carries no qrcode.
        activity.dismissLoading();
    }
}
