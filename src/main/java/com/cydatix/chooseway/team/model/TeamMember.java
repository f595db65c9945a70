/*
 * A bean for one member row: id, name, icon, a showDetail flag and MemberTag entries, each with a
 * status text and a border colour. It is also the element type of SchoolMember's lists and
 * MineTeamLabel's members.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;
import java.util.List;

/**
 * One member row of the old team screens: name, icon, status tags and whether a detail page
 * exists.
 */
public class TeamMember implements Serializable {

    private String memberId;
    private String memberName;
    private String memberIcon;
    /**
     * A primitive boolean, so a row parsed without this field reads as having no detail page.
     */
    private boolean showDetail;
    /**
     * Null rather than empty when never set, so callers get null if no tags were assigned.
     */
    private List<MemberTag> tags;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public List<MemberTag> getTags() {
        return tags;
    }

    public void setTags(List<MemberTag> tags) {
        this.tags = tags;
    }
}
