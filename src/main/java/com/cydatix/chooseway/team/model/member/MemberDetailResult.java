/*
 * Serializable result that groups a navigation title with three nested beans: BaseInfo,
 * FunctionInfo and ButtonBean. Each is held by reference and starts out null until it is set, so
 * callers must check for null before reading into them.
 */
package com.cydatix.chooseway.team.model.member;

import java.io.Serializable;

public class MemberDetailResult implements Serializable {
    private String navTitle;
    private BaseInfo info;
    private FunctionInfo function;
    private ButtonBean button;

    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public BaseInfo getInfo() {
        return info;
    }

    public void setInfo(BaseInfo info) {
        this.info = info;
    }

    public FunctionInfo getFunction() {
        return function;
    }

    public void setFunction(FunctionInfo function) {
        this.function = function;
    }

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }
}
