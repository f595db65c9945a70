/*
 * Adds a list of error strings to BaseRestriction.
 */
package com.cydatix.component.parser.model;

import java.util.ArrayList;
import java.util.List;

public class RestrictionRelation extends BaseRestriction{
    private List<String> errList;

    public List<String> getErrList() {
        // Unset, it returns a new empty list per call, so additions to it are lost.
        return errList == null ? new ArrayList<String>() : errList;
    }

    public void setErrList(List<String> errList) {
        this.errList = errList;
    }
}
