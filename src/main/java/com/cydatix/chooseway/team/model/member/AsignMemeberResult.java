/*
 * Serializable result holding a list of OrgMembers, a flag telling whether more entries exist, and
 * a hint text. All three fields start out as false or null until a setter or a deserializer fills
 * them.
 */
package com.cydatix.chooseway.team.model.member;

import com.cydatix.chooseway.team.model.oranization.OrgMembers;

import java.io.Serializable;
import java.util.List;

public class AsignMemeberResult implements Serializable {
    /**
     * A primitive boolean, so a missing value reads as false.
     */
    private boolean haveMore;
    private String emptyHintText;
    private List<OrgMembers> members;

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

    public List<OrgMembers> getMembers() {
        return members;
    }

    public void setMembers(List<OrgMembers> members) {
        this.members = members;
    }
}
