/*
 * The title and action string of the bottom button. It has the same shape as RecruitButton and
 * FunctionItem, with no defaults and no validation.
 */
package com.cydatix.chooseway.team.model.member;

import java.io.Serializable;

/**
 * The bottom button of the member detail.
 */
public class ButtonBean implements Serializable {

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
