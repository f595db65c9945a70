/*
 * Receives the number of selected schools after each row toggle in SchoolAdapter.
 */
package com.cydatix.chooseway.team.adapter;

public interface SelectedCountListener {
    void onSelectedCountChanged(int selectedCount);
}
