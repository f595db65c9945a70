/*
 * Serializable result for one organization view: a navigation title, a list of OrgTeams, a list of
 * OrgMembers and a hint text. The two lists are independent of each other, and either one, like
 * every other field, may be null when the data left it out.
 */
package com.cydatix.chooseway.team.model.oranization;

import java.io.Serializable;
import java.util.List;

public class OrgResult implements Serializable {

    private String navTitle;
    private List<OrgTeams> teams;
    private List<OrgMembers> members;
    private String emptyHintText;

    public String getEmptyHintText() {
        return emptyHintText;
    }

    public void setEmptyHintText(String emptyHintText) {
        this.emptyHintText = emptyHintText;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public List<OrgTeams> getTeams() {
        return teams;
    }

    public void setTeams(List<OrgTeams> teams) {
        this.teams = teams;
    }

    public List<OrgMembers> getMembers() {
        return members;
    }

    public void setMembers(List<OrgMembers> members) {
        this.members = members;
    }

}
