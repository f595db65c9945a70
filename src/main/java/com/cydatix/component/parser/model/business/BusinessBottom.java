package com.cydatix.component.parser.model.business;

/**
 * Texts of the bottom block of a business card. action is the route opened when the block is
 * tapped.
 */
public class BusinessBottom {
    private String desc;
    private String actionDesc;
    private String action;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
