/*
 * Passes a decoded organization detail to the activity's showOrganization, skipping a null result,
 * and dismisses the loading indicator in onFinish.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.oranization.OrgResult;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class OrgResultCallback extends HttpCallBack {
    /**
     * @param type the type of response.
     */
    OrgResultCallback(NewOrganizationActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    final NewOrganizationActivity activity;

    @Override
    public void onResponse(HttpResponse response) {

        OrgResult result = (OrgResult) response.getData();
        // A null result calls nothing, so whatever the screen showed before stays in place.
        if (result != null) {
            activity.showOrganization(result);

        }

    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
