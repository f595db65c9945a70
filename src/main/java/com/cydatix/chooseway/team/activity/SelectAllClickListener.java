/*
 * Toggles selection of every selectable school on the add-school screen. The parity of the
 * activity's clickCount decides between selecting and clearing. Either way, it then updates the
 * button label and the adapter's selected count and redraws the list.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

import com.cydatix.chooseway.team.model.newschools.SchoolModel;

/**
 * <p>全选</p>
 */
class SelectAllClickListener implements View.OnClickListener {
    final AddSchoolActivity activity;

    SelectAllClickListener(AddSchoolActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {

        activity.clickCount++;
        // Odd counts select all. The first tap makes the count 1 and selects; the second makes it
        // 2 and clears. SelectionChangeListener resets clickCount so the next tap stays in step
        // with the list.
        if (activity.clickCount % 2 == 1) {
            activity.tvRight.setText("取消");

            for (SchoolModel schoolModel : activity.sourceData) {
                if (schoolModel.isCanSelect() && !schoolModel.isSelected()) {
                    schoolModel.setSelected(true);
                }
            }
            // The count is set to canSelectedSize rather than recounted from sourceData.
            activity.mAdapter.setSelectedCount(activity.canSelectedSize);
            activity.mAdapter.notifyDataSetChanged();
        } else {
            activity.tvRight.setText("全选");
            for (SchoolModel schoolModel : activity.sourceData) {
                // Rows that cannot be selected keep their state in both branches.
                if (schoolModel.isCanSelect()) {
                    schoolModel.setSelected(false);
                }
            }
            activity.mAdapter.setSelectedCount(0);
            activity.mAdapter.notifyDataSetChanged();
        }
    }
}
