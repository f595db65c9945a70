/*
 * Loads the areas a team manages into TeamManageAreaActivity. A non-null page hides the error page
 * and replaces the adapter contents with its list. A failure shows the error page with a retry for
 * the same areaId. onFinish dismisses the loading indicator.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

class TeamAreaCallback extends HttpCallBack {

    /**
     * This is kept so the retry listener can repeat the request for the same area.
     */
    final String areaId;

    /**
     * @param type the type of response.
     */
    TeamAreaCallback(TeamManageAreaActivity activity, TypeReference type, String areaId) {
        super(type);
        this.activity = activity;
        this.areaId = areaId;
    }

    final TeamManageAreaActivity activity;

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        PageList pageList = (PageList) response.getData();
        // A null page leaves both the error page and the adapter as they were.
        if (null != pageList) {
            activity.errorPage.setVisibility(View.GONE);
            List list = pageList.getList();
            activity.adapter.replace(list);
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
        activity.errorPage.setVisibility(View.VISIBLE);
        activity.showErrorPage(new TeamAreaRetryListener(this));
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
