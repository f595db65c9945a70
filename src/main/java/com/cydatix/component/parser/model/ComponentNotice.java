/*
 * A notice component that adds an image, a description, a time and an action, all as strings, to
 * the BaseComponent fields.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentNotice extends BaseComponent implements Serializable {
    private String image;
    private String desc;
    /**
     * Unlike ComponentBanner's int time in seconds, this time is a string and is not parsed here.
     */
    private String time;
    private String action;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
