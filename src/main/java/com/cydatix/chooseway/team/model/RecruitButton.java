package com.cydatix.chooseway.team.model;

import java.io.Serializable;

/**
 * A titled action, for the recruit button and the function menu entries.
 */
public class RecruitButton implements Serializable {

    private String title;
    private String action;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
