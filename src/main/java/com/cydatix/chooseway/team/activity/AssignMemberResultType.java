/*
 * Type token that decodes the assigned-members reply as an AsignMemeberResult, the type
 * AssignMemberCallback casts the data to; it holds the new-team-member activity.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.member.AsignMemeberResult;
import com.alibaba.fastjson.TypeReference;

/************************************************************
 * 取得组織分配的成员的数据Type类.
 ************************************************************/
class AssignMemberResultType extends TypeReference<AsignMemeberResult> {
    final NewTeamMemberActivity activity;

    AssignMemberResultType(NewTeamMemberActivity activity) {
        this.activity = activity;
    }
}
