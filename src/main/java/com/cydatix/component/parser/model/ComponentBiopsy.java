/*
 * Holds an audio URL and a content flag for a component built on BaseComponent; the flag starts
 * false and both values are read back exactly as set.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentBiopsy extends BaseComponent implements Serializable{
    private String audioUrl;
    private boolean content = false;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public boolean isContent() {
        return content;
    }

    public void setContent(boolean content) {
        this.content = content;
    }
}
