/*
 * Serializable bean for the preview part of an attachment: three TextStyle values for title,
 * example and description, and a list of BaseComponent objects to show. No defaults are set, so
 * every getter returns null until its setter has been called.
 */
package com.cydatix.component.parser.model.bean;

import com.cydatix.component.parser.helper.TextStyle;
import com.cydatix.component.parser.model.BaseComponent;

import java.io.Serializable;
import java.util.List;

public class AttachPreview implements Serializable {

    /**
     * 预览标题
     */
    private TextStyle previewTitle;
    /**
     * 预览示例
     */
    private TextStyle previewEg;
    /**
     * 预览描述
     */
    private TextStyle previewDesc;
    /**
     * 展示预览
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
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this bean.
     */
    public List<BaseComponent> getShowPreview() {
        return showPreview;
    }

    /**
     * Keeps the given list reference, so later changes to that list by the caller are visible
     * here.
     */
    public void setShowPreview(List<BaseComponent> showPreview) {
        this.showPreview = showPreview;
    }
}
