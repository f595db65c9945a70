/*
 * Keeps the select-all label and the activity's clickCount in step with the adapter's selected
 * count.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.adapter.SelectedCountListener;

/**
 * <p>选择数据变化时进行监听</p>
 */
class SelectionChangeListener implements SelectedCountListener {
    final AddSchoolActivity activity;

    SelectionChangeListener(AddSchoolActivity activity) {
        this.activity = activity;
    }

    @Override public void onSelectedCountChanged(int count) {
        // A full selection sets clickCount to 1, so the next select-all tap makes it 2 and clears.
        // Any other count sets it to 0, so the next tap selects all.
        if (count == activity.canSelectedSize) {
            activity.tvRight.setText("取消");
            activity.clickCount = 1;
        } else {
            activity.clickCount = 0;
            activity.tvRight.setText("全选");
        }
    }
}
