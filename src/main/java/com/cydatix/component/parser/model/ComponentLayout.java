/*
 * A layout component that adds an action string with its image, plus background and title colours
 * as raw strings, to the BaseComponent fields.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentLayout extends BaseComponent implements Serializable {
    private String action;
    private String actionImg;
    /**
     * The colours stay as strings here, so parsing and any bad format show up where they are
     * applied.
     */
    private String bgColor;
    private String titleColor;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionImg() {
        return actionImg;
    }

    public void setActionImg(String actionImg) {
        this.actionImg = actionImg;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }
}
