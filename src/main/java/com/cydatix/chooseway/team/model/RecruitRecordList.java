/*
 * One page of recruit records as returned by the server: the record list, whether more pages
 * exist, and the text to show when the list is empty. RecruitRecordFragment reads haveMore for
 * paging and emptyHintText for its empty view.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;
import java.util.List;

public class RecruitRecordList implements Serializable {

    private boolean haveMore;

    private List<RecruitRecord> list;

    private String emptyHintText;

    public boolean isHaveMore() {
        return haveMore;
    }

    public String getEmptyHintText() {
        return emptyHintText;
    }

    public void setEmptyHintText(String emptyHintText) {
        this.emptyHintText = emptyHintText;
    }

    public void setHaveMore(boolean haveMore) {
        this.haveMore = haveMore;
    }

    public List<RecruitRecord> getList() {
        return list;
    }

    public void setList(List<RecruitRecord> list) {
        this.list = list;
    }
}
