/*
 * Serializable data for one team member's details: demission and title strings, LabelItem entries
 * for the administered area and team, and a list of MemberUserInfo. Getters and setters pass
 * values through without checks or copies, so the caller and this object share the same list
 * instance.
 */
package com.cydatix.chooseway.team.model;

import com.cydatix.chooseway.user.model.MemberUserInfo;

import java.io.Serializable;
import java.util.List;

public class TeamMemberDetail implements Serializable {

    private String demission;
    private String title;
    private LabelItem administerArea;
    private LabelItem administerTeam;
    private List<MemberUserInfo> list;

    public String getDemission() {
        return demission;
    }

    public void setDemission(String demission) {
        this.demission = demission;
    }

    public List<MemberUserInfo> getList() {
        return list;
    }

    public void setList(List<MemberUserInfo> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LabelItem getAdministerArea() {
        return administerArea;
    }

    public void setAdministerArea(LabelItem administerArea) {
        this.administerArea = administerArea;
    }

    public LabelItem getAdministerTeam() {
        return administerTeam;
    }

    public void setAdministerTeam(LabelItem administerTeam) {
        this.administerTeam = administerTeam;
    }

}
