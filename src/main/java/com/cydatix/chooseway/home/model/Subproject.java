package com.cydatix.chooseway.home.model;

import java.io.Serializable;

/**
 * One item of a project in the salary filter; select marks it as chosen.
 */
public class Subproject implements Serializable {

    private String itemId;
    private String itemName;
    private boolean select;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
