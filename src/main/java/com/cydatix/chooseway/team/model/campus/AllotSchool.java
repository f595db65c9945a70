package com.cydatix.chooseway.team.model.campus;

import java.io.Serializable;

/**
 * A school of an assigned city. res is set once the school is taken, and then holds the
 * text shown instead.
 */
public class AllotSchool implements Serializable {

    private String identity;
    private String title;
    private String status;
    private boolean canSelect;
    private ResItem res;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public ResItem getRes() {
        return res;
    }

    public void setRes(ResItem res) {
        this.res = res;
    }
}
