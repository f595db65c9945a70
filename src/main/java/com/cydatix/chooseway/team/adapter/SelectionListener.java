/*
 * Receives the adapter's current list of selected school identities after each tick change.
 */
package com.cydatix.chooseway.team.adapter;

import java.util.List;

public interface SelectionListener {
    public void onSelectionChanged(List<String> identities);
}
