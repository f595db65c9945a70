/*
 * Supplies the fastjson target type PageList of TeamMember for parsing member search replies; the
 * held fragment is not read here.
 */
package com.cydatix.chooseway.team.fragment;

import com.cydatix.chooseway.team.model.TeamMember;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

class TeamMemberPageTypeReference extends TypeReference<PageList<TeamMember>> {
    final TeamSearchFragment fragment;

    TeamMemberPageTypeReference(TeamSearchFragment fragment) {
        this.fragment = fragment;
    }
}
