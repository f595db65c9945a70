/*
 * Points the activity's selectedIds at the list the adapter reports on each change.
 * DeleteClickListener and ResetCallBack read and clear that same list.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.adapter.SelectionListener;

import java.util.List;

class SelectedIdsListener implements SelectionListener {
    final AllotCampusActivity activity;

    SelectedIdsListener(AllotCampusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(List<String> selectedIds) {
        this.activity.selectedIds = selectedIds;
    }
}
