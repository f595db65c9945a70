/*
 * Holds the Mine tab header: avatar, name, description, user id and the action string. It has no
 * logic beyond its getters and setters.
 */
package com.cydatix.chooseway.home.model;

import java.io.Serializable;

/**
 * Mine tab header; action is dispatched when the header is tapped.
 */
public class MineHead implements Serializable {

    private String avatar;
    private String name;
    private String desc;
    /**
     * The user id is kept as a String, so it is passed on exactly as received and never parsed as
     * a number.
     */
    private String userId;
    private String action;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
