/*
 * A bean for one organisation-tree node: id, type, name, title, icon, a last flag, an action
 * string and a path. It has only getters and setters, and no field is checked or derived from
 * another. Setting orgName does not update orgPath, so the two are kept independently.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;

/**
 * One node of the organisation tree. orgPath is not sent by the server: the screens build it
 * from the names of the nodes above.
 */
public class Organization implements Serializable {

    private String orgId;
    private String orgType;
    private String orgName;
    private String orgTitle;
    private String orgIcon;
    /**
     * A primitive boolean, so a node parsed without this field reads as false.
     */
    private boolean last;
    private String action;
    /**
     * Stays null until a screen calls setOrgPath, since nothing in this class fills it.
     */
    private String orgPath;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgTitle() {
        return orgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        this.orgTitle = orgTitle;
    }

    public String getOrgIcon() {
        return orgIcon;
    }

    public void setOrgIcon(String orgIcon) {
        this.orgIcon = orgIcon;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }
}
