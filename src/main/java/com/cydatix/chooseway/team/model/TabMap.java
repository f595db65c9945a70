package com.cydatix.chooseway.team.model;

import java.io.Serializable;

/**
 * One tab of the recruit records screen: the key sent with the search and its title.
 */
public class TabMap implements Serializable {

    private String key;
    private String title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
