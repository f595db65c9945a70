package com.cydatix.component.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply; haveMore tells whether a next page can be asked for.
 */
public class PageList<T> implements Serializable {

    private List<T> list;
    private boolean haveMore;
    private String emptyHintText;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isHaveMore() {
        return haveMore;
    }

    public void setHaveMore(boolean haveMore) {
        this.haveMore = haveMore;
    }

    public String getEmptyHintText() {
        return emptyHintText;
    }

    public void setEmptyHintText(String emptyHintText) {
        this.emptyHintText = emptyHintText;
    }
}
