package com.cydatix.chooseway.team.model.page;

import java.io.Serializable;

/**
 * A row of the new team page; tapping it dispatches action.
 */
public class PageItem implements Serializable {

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
