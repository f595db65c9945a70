package com.cydatix.chooseway.team.model.member;

import java.io.Serializable;

/**
 * One function row of the member detail; tapping it dispatches action.
 */
public class FunctionItem implements Serializable {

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
