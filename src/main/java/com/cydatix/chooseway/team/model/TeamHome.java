/*
 * Serializable data holding an org LabelItem, a myTeam MineTeamLabel and a canSearch flag, with
 * plain getters and setters.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;

public class TeamHome implements Serializable {
   /**
    * Defaults to true, so search stays allowed when the parsed data leaves the field unset.
    */
   private boolean canSearch=true;
    public boolean isCanSearch() {
        return canSearch;
    }

    public void setCanSearch(boolean canSearch) {
        this.canSearch = canSearch;
    }

    private LabelItem org;
    private MineTeamLabel myTeam;

    public LabelItem getOrg() {
        return org;
    }

    public void setOrg(LabelItem org) {
        this.org = org;
    }

    public MineTeamLabel getMyTeam() {
        return myTeam;
    }

    public void setMyTeam(MineTeamLabel myTeam) {
        this.myTeam = myTeam;
    }
}
