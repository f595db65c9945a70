package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.adapter.OnBonusClickListener;
import com.cydatix.chooseway.salary.model.BonusDetails;

/**
 * Bonus details click listener held by SalaryPerformanceActivity.
 */
class SalaryPerformanceDetailsListener implements OnBonusClickListener {

    final SalaryPerformanceActivity activity;

    SalaryPerformanceDetailsListener(SalaryPerformanceActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onBonusClick(BonusDetails details) {

    }
}
