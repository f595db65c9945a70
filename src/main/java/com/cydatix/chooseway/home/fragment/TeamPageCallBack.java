/*
 * Receives the new team page reply for NewTeamFragment and renders it when the parsed TeamPage is
 * present.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.team.model.page.TeamPage;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class TeamPageCallBack extends HttpCallBack{

    final NewTeamFragment fragment;

    TeamPageCallBack(NewTeamFragment fragment, TypeReference type) {
        super(type);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse response) {
        TeamPage home=(TeamPage)response.getData();
        // A null payload renders nothing and leaves the page as it was last drawn.
        if (home != null) {
            fragment.renderTeamPage(home);
        }
    }

    /**
     * Failure is not handled here: there is no error page and no retry, and the page stays as last
     * rendered.
     */
    @Override
    public void onFailure(HttpResponse response) {

    }
}
