/*
 * One letter group of the school list: sortChar is the letter and list holds the SchoolModel
 * entries under it. Nothing here checks that each entry's spelling matches sortChar.
 */
package com.cydatix.chooseway.team.model.newschools;

import java.io.Serializable;
import java.util.List;

/**
 * The schools under one sort letter.
 */
public class SortSchoolGroup implements Serializable {

    private String sortChar;
    private List<SchoolModel> list;

    public String getSortChar() {
        return sortChar;
    }

    public void setSortChar(String sortChar) {
        this.sortChar = sortChar;
    }

    public List<SchoolModel> getList() {
        return list;
    }

    public void setList(List<SchoolModel> list) {
        this.list = list;
    }
}
