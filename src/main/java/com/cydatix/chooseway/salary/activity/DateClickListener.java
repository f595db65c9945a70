/*
 * Opens the month picker popup on tap, anchored on the history activity's tv_desc, and hands the
 * chosen month to a HistoryDateListener.
 */
package com.cydatix.chooseway.salary.activity;

import android.view.View;

import com.cydatix.chooseway.salary.picker.PickerPopup;

/**
 * @description 日期点击事件
 */

class DateClickListener implements View.OnClickListener {

    DateClickListener(SalaryHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PickerPopup.show(activity, activity.tv_desc, new HistoryDateListener(this));
    }

    final SalaryHistoryActivity activity;
}
