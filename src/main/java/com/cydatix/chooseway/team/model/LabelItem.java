package com.cydatix.chooseway.team.model;

import java.io.Serializable;

/**
 * An icon with a title, used for the organisation and managed-area entries.
 */
public class LabelItem implements Serializable {

    private String icon;
    private String title;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
