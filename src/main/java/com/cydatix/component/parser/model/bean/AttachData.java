/*
 * Serializable container grouping the preview, result and button beans of an attachment. Only
 * preview is created on demand; result and button stay null until set.
 */
package com.cydatix.component.parser.model.bean;

import java.io.Serializable;

public class AttachData implements Serializable {
    private AttachPreview preview;
    private AttachResult result;
    private AttachButton button;

    /**
     * Creates an empty AttachPreview on the first read, so this getter never returns null; setting
     * null through setPreview makes the next read create a fresh one.
     */
    public AttachPreview getPreview() {
        if (null == preview) {
            preview = new AttachPreview();
        }
        return preview;
    }

    public void setPreview(AttachPreview preview) {
        this.preview = preview;
    }

    public AttachResult getResult() {
        return result;
    }

    public void setResult(AttachResult result) {
        this.result = result;
    }

    public AttachButton getButton() {
        return button;
    }

    public void setButton(AttachButton button) {
        this.button = button;
    }
}
