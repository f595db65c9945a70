/*
 * Handles the team-home HTTP reply for TeamFragment. On success it stores the parsed TeamHome on
 * the fragment and renders it. On failure it shows an error page whose retry reloads. On finish it
 * dismisses the loading state.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.team.model.TeamHome;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class TeamHomeCallBack extends HttpCallBack {
    final TeamFragment fragment;

    TeamHomeCallBack(TeamFragment fragment, TypeReference type) {
        super(type);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);

        // The cast relies on the TypeReference given to the constructor, such as
        // TeamHomeTypeReference, having parsed the data as TeamHome.
        TeamHome home = (TeamHome)response.getData();

        fragment.teamHome = home;

        fragment.renderTeamHome(home);
    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
        // RetryCallback gets back to the fragment through this callback's fragment field.
        fragment.showErrorPage(new RetryCallback(this));
    }

    @Override
    public void onFinish() {
        fragment.dismissLoading();
    }
}
