/*
 * Serializable result with three text fields (an empty hint, a tip and a remind text) and a list
 * of SortSchoolGroup entries. None of the fields has a default value, so any of them may be null
 * after deserialization.
 */
package com.cydatix.chooseway.team.model.newschools;

import java.io.Serializable;
import java.util.List;

public class SchoolResult implements Serializable {

    private String emptyHintText;
    private String tip;
    private String remind;
    private List<SortSchoolGroup> sortList;

    public String getEmptyHintText() {
        return emptyHintText;
    }

    public void setEmptyHintText(String emptyHintText) {
        this.emptyHintText = emptyHintText;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public List<SortSchoolGroup> getSortList() {
        return sortList;
    }

    public void setSortList(List<SortSchoolGroup> sortList) {
        this.sortList = sortList;
    }
}
