/*
 * Takes the tab list reply, stores its list in the activity's tabs and rebuilds the pages through
 * setupTabs. When the request finishes it dismisses the loading indicator.
 */
package com.cydatix.chooseway.team.activity.recruit;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.cydatix.component.log.LogChannels;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

class TabListCallBack extends HttpCallBack {
    final RecruitRecordActivity activity;

    TabListCallBack(RecruitRecordActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        // Logs the whole response as JSON before using it.
        LogChannels.Logger.log(JSON.toJSONString(response));
        PageList pageList = (PageList) response.getData();
        // A null page list leaves the current tabs and pages as they are.
        if (pageList != null) {
            this.activity.tabs = pageList.getList();
            this.activity.setupTabs();
        }
    }

    @Override
    public void onFinish() {
        this.activity.dismissLoading();
    }
}
