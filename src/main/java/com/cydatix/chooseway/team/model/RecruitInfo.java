/*
 * A Serializable bean for the recruit QR response. RecruitUrlCallback reads qrcode to build the
 * image, and RecruitInfoCallback reads function to fill the adapter rows. Each callback skips its
 * update when its field is null.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;
import java.util.List;

/**
 * The recruit QR page: the text shown, the content to encode, an optional button and the
 * function menu.
 */
public class RecruitInfo implements Serializable {

    private String desc;
    private String content;
    /**
     * This value, not content, is what RecruitUrlCallback copies to the activity and encodes.
     */
    private String qrcode;
    /**
     * Null when the response has no button, since nothing here supplies a default.
     */
    private RecruitButton button;
    private List<RecruitButton> function;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public RecruitButton getButton() {
        return button;
    }

    public void setButton(RecruitButton button) {
        this.button = button;
    }

    public List<RecruitButton> getFunction() {
        return function;
    }

    public void setFunction(List<RecruitButton> function) {
        this.function = function;
    }
}
