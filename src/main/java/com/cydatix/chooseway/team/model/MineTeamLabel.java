package com.cydatix.chooseway.team.model;

import java.io.Serializable;
import java.util.List;

/**
 * The own-team block of the old team tab: icon, title and the member list.
 */
public class MineTeamLabel implements Serializable {

    private String icon;
    private String title;
    private List<TeamMember> members;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TeamMember> getMembers() {
        return members;
    }

    public void setMembers(List<TeamMember> members) {
        this.members = members;
    }
}
