/*
 * Type token that decodes the member detail reply as a TeamMemberDetail, which
 * TeamMemberDetailCallback stores on the activity.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.TeamMemberDetail;
import com.alibaba.fastjson.TypeReference;

class TeamMemberDetailType extends TypeReference<TeamMemberDetail> {
    final TeamMemberDetailActivity activity;

    TeamMemberDetailType(TeamMemberDetailActivity activity) {
        this.activity = activity;
    }
}
