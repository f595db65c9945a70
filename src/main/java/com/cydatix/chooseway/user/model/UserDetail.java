/*
 * Serializable holder for a user detail screen: the MemberUserInfo rows to show, plus the title
 * and action string of one button. It only stores what it is given, so list may be null.
 */
package com.cydatix.chooseway.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * 用户详情 list
 */
public class UserDetail implements Serializable {
    private String btnAction;
    private String btnTitle;
    private List<MemberUserInfo> list;

    public String getBtnAction() {
        return btnAction;
    }

    public void setBtnAction(String btnAction) {
        this.btnAction = btnAction;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public List<MemberUserInfo> getList() {
        return list;
    }

    public void setList(List<MemberUserInfo> list) {
        this.list = list;
    }
}
