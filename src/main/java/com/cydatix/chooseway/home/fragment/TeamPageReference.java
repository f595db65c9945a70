/*
 * Type token that tells the JSON parser to read the new team page reply as TeamPage. The fragment
 * field is stored but not read here.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.team.model.page.TeamPage;
import com.alibaba.fastjson.TypeReference;

class TeamPageReference extends TypeReference<TeamPage> {
    final NewTeamFragment fragment;

    TeamPageReference(NewTeamFragment fragment) {
        this.fragment = fragment;
    }
}
