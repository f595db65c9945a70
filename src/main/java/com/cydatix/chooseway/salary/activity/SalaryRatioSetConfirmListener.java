/*
 * Runs the ratio check and save only when ratio data was passed to the editor; without it, the
 * confirm click is ignored.
 */
package com.cydatix.chooseway.salary.activity;

import android.view.View;

/**
 * 确定修改提成比例
 */
class SalaryRatioSetConfirmListener implements View.OnClickListener {

    final SalaryRatioSetActivity activity;

    SalaryRatioSetConfirmListener(SalaryRatioSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mSalaryRatio != null) {
            activity.validateAndSave();
        }
    }
}
