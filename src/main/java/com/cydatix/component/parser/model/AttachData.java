/*
 * Groups an attachment's preview styles, result-box styles and button labels into one serializable
 * object that callers fill and read through getters and setters.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

/**
 * 附件相关数据
 */
public class AttachData implements Serializable {


    /**
     * 预览图相关样式
     */
    private AttachPreview preview;

    /**
     * 结果框相关样式
     */
    private AttachResult result;

    /**
     * 按钮设置
     */
    private AttachButton button;

    /**
     * Creates an empty preview on first read, so this getter never returns null, even after
     * setPreview(null); getResult and getButton have no such default and may return null.
     */
    public AttachPreview getPreview() {
        if (preview == null)
            preview = new AttachPreview();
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
