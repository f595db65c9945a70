/*
 * A plain Serializable bean with an icon URL and display text. Both fields start null and are
 * never checked. Being Serializable, it can be put into an Intent or Bundle.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;

/**
 * One managed area: an icon and its name.
 */
public class Area implements Serializable {

    private String iconUrl;
    private String text;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
