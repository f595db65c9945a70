/*
 * Dispatches the action of the loaded bonus data through a throttled UrlDispatcher.
 */
package com.cydatix.chooseway.salary.activity;

import android.view.View;

import com.cydatix.component.action.UrlDispatcher;

class SalaryPerformanceActionClickListener implements View.OnClickListener {

    final SalaryPerformanceActivity activity;

    SalaryPerformanceActionClickListener(SalaryPerformanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Before the bonus response arrives, or when it carries no action, the click is ignored.
        if (activity.bonus == null || activity.bonus.getAction() == null)
            return;
        UrlDispatcher.create(activity).dispatchThrottled(activity.bonus.getAction());
    }
}
