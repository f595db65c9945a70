/*
 * Type token that tells the JSON parser to read the team-home reply as TeamHome. The fragment
 * field is stored but not read here.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.team.model.TeamHome;
import com.alibaba.fastjson.TypeReference;

class TeamHomeTypeReference extends TypeReference<TeamHome> {
    final TeamFragment fragment;

    TeamHomeTypeReference(TeamFragment fragment) {
        this.fragment = fragment;
    }
}
