package com.cydatix.chooseway.salary.model;

import java.io.Serializable;

/**
 * One tab of the salary pages: identity is sent back as the list's identity, title names the tab.
 */
public class SalaryFilter implements Serializable {

    private String identity;
    private String title;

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
}
