/*
 * Holds one page of salary entries as returned by the list-by-type request: the entries, whether
 * more pages follow, a hint for an empty list and a total description.
 */
package com.cydatix.chooseway.salary.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SalaryPage implements Serializable {
    /**
     * Copied into the fragment's hasMore, which decides whether load-more asks for another page.
     */
    private boolean haveMore;
    private String emptyHintText;
    /**
     * Shown as parsed HTML above the list, and only when it is not empty.
     */
    private String totalDesc;
    private ArrayList<SalaryInfo> list;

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

    public String getTotalDesc() {
        return totalDesc;
    }

    public void setTotalDesc(String totalDesc) {
        this.totalDesc = totalDesc;
    }

    public ArrayList<SalaryInfo> getList() {
        return list;
    }

    public void setList(ArrayList<SalaryInfo> list) {
        this.list = list;
    }
}
