/*
 * A bean for one school in the assign list. identity, title, status and canSelect come from the
 * server, while selected and spelling are set on the client. Both booleans default to false, so a
 * school parsed without canSelect is not selectable and every row starts unselected.
 */
package com.cydatix.chooseway.team.model.newschools;

import java.io.Serializable;

/**
 * A school to assign. selected is the row state; spelling is the letter of its group, set on
 * the client for the side bar.
 */
public class SchoolModel implements Serializable {

    private String identity;
    private String title;
    /**
     * A free string. Nothing in this class ties it to canSelect.
     */
    private String status;
    private boolean canSelect;
    private boolean selected;
    /**
     * Null until the client calls setSpelling, because parsing does not fill it.
     */
    private String spelling;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSpelling() {
        return spelling;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }
}
