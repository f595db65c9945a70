/*
 * Receives clicks on bonus detail rows of the performance list and holds a reference to the
 * performance activity.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.adapter.OnBonusClickListener;
import com.cydatix.chooseway.salary.model.BonusDetails;

class SalaryPerformanceDetailsListener implements OnBonusClickListener {

    final SalaryPerformanceActivity activity;

    SalaryPerformanceDetailsListener(SalaryPerformanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBonusClick(BonusDetails details) {

    }
}
