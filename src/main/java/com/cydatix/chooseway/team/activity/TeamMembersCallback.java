/*
 * Loads a team's members into TeamMembersActivity. A reply with a list hides the error page, shows
 * the list view and replaces the adapter contents. A reply without a list, or a failed request,
 * shows the error page with a retry that reloads the members. onFinish dismisses the loading
 * indicator.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

class TeamMembersCallback extends HttpCallBack {
    /**
     * @param type the type of response.
     */
    TeamMembersCallback(TeamMembersActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    final TeamMembersActivity activity;

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        PageList pageList = (PageList) response.getData();
        // A null page and a page with a null list are both treated as having no list. An empty
        // list still counts as data and shows an empty list view.
        List list = null == pageList ? null : pageList.getList();
        if (null != list) {
            activity.hideErrorPage();
            activity.memberList.setVisibility(View.VISIBLE);
            activity.adapter.replace(list);
        }else {
            activity.showErrorPage(new TeamMembersEmptyRetryListener(this));
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
        // The failure retry performs the same reload as the no-list retry.
        activity.showErrorPage(new TeamMembersFailRetryListener(this));
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
