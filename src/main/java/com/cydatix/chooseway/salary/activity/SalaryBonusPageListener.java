/*
 * Connects the list's pull-to-refresh and load-more gestures to the bonus activity's loader.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.component.widget.OnLoadListener;

class SalaryBonusPageListener implements OnLoadListener {

    final SalaryBonusActivity activity;

    SalaryBonusPageListener(SalaryBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        // Load-more sends a request only when the last response said another page exists.
        if (activity.income.isHaveNextPage()) {
            activity.loadBonus(true);
        }
    }

    @Override
    public void onRefresh() {
        activity.loadBonus(false);
    }
}
