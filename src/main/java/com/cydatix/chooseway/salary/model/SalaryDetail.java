package com.cydatix.chooseway.salary.model;

import java.io.Serializable;

/**
 * One row of an item detail: title and description, both possibly with markup.
 */
public class SalaryDetail implements Serializable {

    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
