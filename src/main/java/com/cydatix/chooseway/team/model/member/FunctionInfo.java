/*
 * A titled section holding FunctionItem rows, shaped like BaseInfo. The list is null until it is
 * set rather than empty.
 */
package com.cydatix.chooseway.team.model.member;

import java.io.Serializable;
import java.util.List;

/**
 * The function section of the member detail.
 */
public class FunctionInfo implements Serializable {

    private String title;
    private List<FunctionItem> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FunctionItem> getList() {
        return list;
    }

    public void setList(List<FunctionItem> list) {
        this.list = list;
    }
}
