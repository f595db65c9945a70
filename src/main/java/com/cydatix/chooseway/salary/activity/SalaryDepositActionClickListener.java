/*
 * Dispatches the action of the loaded deposit data through a throttled UrlDispatcher.
 */
package com.cydatix.chooseway.salary.activity;

import android.view.View;

import com.cydatix.component.action.UrlDispatcher;

class SalaryDepositActionClickListener implements View.OnClickListener {

    final SalaryDepositActivity activity;

    SalaryDepositActionClickListener(SalaryDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Before the deposit response arrives, or when it carries no action, the click is ignored.
        if (activity.deposit == null || activity.deposit.getAction() == null)
            return;
        UrlDispatcher.create(activity).dispatchThrottled(activity.deposit.getAction());
    }
}
