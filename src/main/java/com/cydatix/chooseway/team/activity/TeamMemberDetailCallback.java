/*
 * Stores the decoded member detail on the activity and has it redraw, then stops the
 * pull-to-refresh spinner when the request finishes.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.TeamMemberDetail;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class TeamMemberDetailCallback extends HttpCallBack {
    /**
     * @param type the type of response.
     */
    TeamMemberDetailCallback(TeamMemberDetailActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    final TeamMemberDetailActivity activity;

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // The field is assigned even when the data is null, and showDetail runs either way.
        activity.teamMemberDetail = (TeamMemberDetail) response.getData();
        activity.showDetail();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // This callback stops the refresh spinner; it does not dismiss a loading dialog.
        activity.refresh.setRefreshing(false);
    }
}
