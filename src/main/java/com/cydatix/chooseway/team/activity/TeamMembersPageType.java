/*
 * Type token that decodes the team member reply as a PageList of TeamMember, the page
 * TeamMembersCallback reads.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.TeamMember;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class TeamMembersPageType extends TypeReference<PageList<TeamMember>> {
    final TeamMembersActivity activity;

    TeamMembersPageType(TeamMembersActivity activity) {
        this.activity = activity;
    }
}
