/*
 * Plain data holder for two lists of strings, userPage and businessRestriction, and an AttachData
 * value; it only stores and returns them, with no checks or defaults, so each getter returns null
 * until its setter is called.
 */
package com.cydatix.component.parser.ui;

import com.cydatix.component.parser.model.bean.AttachData;

import java.util.List;

public class DynamicRestrict {
    private List<String> userPage;
    private List<String> businessRestriction;
    private AttachData attachData;

    public List<String> getUserPage() {
        return userPage;
    }

    public void setUserPage(List<String> userPage) {
        this.userPage = userPage;
    }

    public List<String> getBusinessRestriction() {
        return businessRestriction;
    }

    public void setBusinessRestriction(List<String> businessRestriction) {
        this.businessRestriction = businessRestriction;
    }

    public AttachData getAttachData() {
        return attachData;
    }

    public void setAttachData(AttachData attachData) {
        this.attachData = attachData;
    }
}
