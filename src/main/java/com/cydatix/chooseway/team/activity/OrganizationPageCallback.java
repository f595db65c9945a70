/*
 * Passes the list from a decoded organization page to the activity's showOrganizations, and
 * dismisses the loading indicator once the base onFinish has run.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class OrganizationPageCallback extends HttpCallBack {

    /**
     * @param type the type of response.
     */
    OrganizationPageCallback(OrganizationActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    final OrganizationActivity activity;

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        PageList pageList = (PageList) response.getData();
        if (null != pageList) {
            // Only a null page is filtered out. A page whose list is null is still passed on, so
            // showOrganizations can receive null.
            activity.showOrganizations(pageList.getList());
        }
    }

    /**
     * This only defers to the base class, so a failure triggers no handling specific to this
     * screen.
     */
    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
