/*
 * Holds two lists of the same TeamMember type, so team entries are also read through TeamMember
 * fields. Both lists are null until they are set.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;
import java.util.List;

/**
 * The members and the teams of one school node.
 */
public class SchoolMember implements Serializable {

    private List<TeamMember> memberList;
    private List<TeamMember> teamList;

    public List<TeamMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<TeamMember> memberList) {
        this.memberList = memberList;
    }

    public List<TeamMember> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<TeamMember> teamList) {
        this.teamList = teamList;
    }
}
