package com.cydatix.chooseway.team.model;

import java.io.Serializable;

/**
 * A status tag of a member, drawn by TagLayout with its border colour.
 */
public class MemberTag implements Serializable {

    private String memberStatus;
    private String borderColor;

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
}
