/*
 * A single-field wrapper around the Member list. It is null until set, since no empty list is
 * assigned by default.
 */
package com.cydatix.chooseway.team.model.page;

import java.io.Serializable;
import java.util.List;

/**
 * The old team page: the member list.
 */
public class OldPage implements Serializable {

    private List<Member> members;

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }
}
