/*
 * Serializable bean that pairs an image string with an action string; both are plain fields with
 * no checks and stay null until set.
 */
package com.cydatix.component.parser.model.bean;

import java.io.Serializable;

public class Banner implements Serializable {
    private String image;
    private String action;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
