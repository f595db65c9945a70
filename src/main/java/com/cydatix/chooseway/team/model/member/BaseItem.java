/*
 * A title and value pair with an optional action string. All three are plain strings, null when
 * not sent, and nothing here checks the form of the action.
 */
package com.cydatix.chooseway.team.model.member;

import java.io.Serializable;

/**
 * One info row of the member detail.
 */
public class BaseItem implements Serializable {

    private String title;
    private String value;
    private String action;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
