package com.cydatix.component.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A dialog sent by the server or a page: title, content and its buttons.
 */
public class ActionSheet implements Serializable {

    private String title;
    private String content;
    private List<ActionButton> button;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ActionButton> getButton() {
        return button;
    }

    public void setButton(List<ActionButton> button) {
        this.button = button;
    }
}
