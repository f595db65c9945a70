/*
 * A picker entry implementing IAllot. getPickerViewText returns title, while identity is kept
 * alongside as the value that is not shown.
 */
package com.cydatix.chooseway.team.model.campus;

import java.io.Serializable;

/**
 * A city of the picker. The picker shows title.
 */
public class AllotCity implements IAllot, Serializable {

    private String identity;
    private String title;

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

    @Override
    public String getPickerViewText() {
        // Returns title unchanged, so a null title gives the picker null text, with no fallback to
        // identity.
        return title;
    }
}
