/*
 * Serializable bean for one dialog button. Title, color and action come from JSON, while the click
 * listener can only be set in code.
 */
package com.cydatix.component.http.bean;

import android.view.View;

import java.io.Serializable;

/**
 * A dialog button: a non-empty action is routed on click, else the listener runs.
 */
public class ActionButton implements Serializable {

    private String title;
    private String color;
    private String action;
    /**
     * transient, so serialization skips it and a deserialized button has a null listener.
     */
    private transient View.OnClickListener listener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
