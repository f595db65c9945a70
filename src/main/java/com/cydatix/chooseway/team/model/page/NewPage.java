/*
 * The header icon and title plus the PageItem rows. The list stays null unless it is set, because
 * no empty default is assigned.
 */
package com.cydatix.chooseway.team.model.page;

import java.io.Serializable;
import java.util.List;

/**
 * The new team page: icon, title and the rows.
 */
public class NewPage implements Serializable {

    private String icon;
    private String title;
    private List<PageItem> list;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PageItem> getList() {
        return list;
    }

    public void setList(List<PageItem> list) {
        this.list = list;
    }
}
