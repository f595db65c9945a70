package com.cydatix.chooseway.home.model;

import java.io.Serializable;

/**
 * Home ad popup state. Serializable, so ADImageDialog can receive it in its arguments.
 */
public class ActivityState implements Serializable {

    private boolean show;
    private String imgUrl;
    private String action;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
