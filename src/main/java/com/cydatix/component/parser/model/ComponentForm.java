/*
 * Keeps a link, a form title, a button text and a content string for a form component; all four
 * are plain strings that stay null until set and are returned unchanged.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentForm extends BaseComponent implements Serializable {
    private String link;
    private String formTitle;
    private String formButton;
    /**
     * Content here is a single String, unlike the map that ComponentSelect keeps under the same
     * name.
     */
    private String content;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }

    public String getFormButton() {
        return formButton;
    }

    public void setFormButton(String formButton) {
        this.formButton = formButton;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
