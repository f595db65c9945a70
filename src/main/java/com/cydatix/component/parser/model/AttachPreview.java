/*
 * Carries the text styles for a preview's title, example text and description, plus the list of
 * components to show in that preview, as plain properties with no defaults.
 */
package com.cydatix.component.parser.model;

import com.cydatix.component.parser.helper.TextStyle;

import java.io.Serializable;
import java.util.List;

/**
 * 预览图相关样式
 */
public class AttachPreview implements Serializable {
    /**
     * 标题文字样式
     */
    private TextStyle previewTitle;

    /**
     * 示例文字
     */
    private TextStyle previewEg;

    /**
     * 描述文字样式
     */
    private TextStyle previewDesc;


    /**
     * 显示内容
     */
    private List<BaseComponent> showPreview;

    public TextStyle getPreviewTitle() {
        return previewTitle;
    }

    public void setPreviewTitle(TextStyle previewTitle) {
        this.previewTitle = previewTitle;
    }

    public TextStyle getPreviewEg() {
        return previewEg;
    }

    public void setPreviewEg(TextStyle previewEg) {
        this.previewEg = previewEg;
    }

    public TextStyle getPreviewDesc() {
        return previewDesc;
    }

    public void setPreviewDesc(TextStyle previewDesc) {
        this.previewDesc = previewDesc;
    }

    /**
     * Returns the stored list reference itself, or null if none was set; no empty list is created
     * here.
     */
    public List<BaseComponent> getShowPreview() {
        return showPreview;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list are seen
     * through this object.
     */
    public void setShowPreview(List<BaseComponent> showPreview) {
        this.showPreview = showPreview;
    }
}
