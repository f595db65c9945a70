/*
 * Holds the label text for a confirm button and a close button as two plain string fields; nothing
 * is checked, so null or empty labels pass through unchanged.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

/**
 * 按钮设置
 */
public class AttachButton implements Serializable {

    /**
     * 确定按钮文字
     */
    private String buttonConfirm;

    /**
     * 关闭按钮文字
     */
    private String buttonClose;

    public String getButtonConfirm() {
        return buttonConfirm;
    }

    public void setButtonConfirm(String buttonConfirm) {
        this.buttonConfirm = buttonConfirm;
    }

    public String getButtonClose() {
        return buttonClose;
    }

    public void setButtonClose(String buttonClose) {
        this.buttonClose = buttonClose;
    }
}
