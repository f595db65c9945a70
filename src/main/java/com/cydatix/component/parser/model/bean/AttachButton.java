/*
 * Serializable bean holding two plain strings, one for the confirm button and one for the close
 * button; both start as null and are only read and written through the getters and setters.
 */
package com.cydatix.component.parser.model.bean;

import java.io.Serializable;

public class AttachButton implements Serializable {

    /**
     * 确认按钮
     */
    private String buttonConfirm;
    /**
     * 关闭按钮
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
