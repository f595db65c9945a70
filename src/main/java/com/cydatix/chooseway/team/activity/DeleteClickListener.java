/*
 * Guards deletion on selection state. When selectedIds, as set by SelectedIdsListener, is null or
 * empty, it only shows a toast; otherwise it calls showDeleteDialog.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

import com.cydatix.component.helper.ToastHelper;

class DeleteClickListener implements View.OnClickListener {
    final AllotCampusActivity activity;

    DeleteClickListener(AllotCampusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.selectedIds == null || this.activity.selectedIds.isEmpty()) {
            ToastHelper.show("请选择要删除的学校");
        } else {
            this.activity.showDeleteDialog();
        }
    }
}
