/*
 * A wrapper for the Reason entries. The list is null until it is set, because no default is
 * assigned.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;
import java.util.List;

/**
 * The leave reasons to choose from.
 */
public class Reasons implements Serializable {

    private List<Reason> reasons;

    public List<Reason> getReasons() {
        return reasons;
    }

    public void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
    }
}
