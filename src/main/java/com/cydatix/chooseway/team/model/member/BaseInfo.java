/*
 * One titled section holding BaseItem rows. The list is null until it is set, and no order or size
 * is enforced here.
 */
package com.cydatix.chooseway.team.model.member;

import java.io.Serializable;
import java.util.List;

/**
 * The info section of the member detail.
 */
public class BaseInfo implements Serializable {

    private String title;
    private List<BaseItem> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BaseItem> getList() {
        return list;
    }

    public void setList(List<BaseItem> list) {
        this.list = list;
    }
}
