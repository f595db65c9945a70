/*
 * Flow item click listener for the bonus list. It hands the item's action string to a
 * UrlDispatcher built on the activity, using its throttled dispatch.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.adapter.OnFlowClickListener;
import com.cydatix.chooseway.salary.model.SalaryFlow;
import com.cydatix.component.action.UrlDispatcher;

class SalaryBonusFlowListener implements OnFlowClickListener {

    final SalaryBonusActivity activity;

    SalaryBonusFlowListener(SalaryBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFlowClick(SalaryFlow flow) {
        UrlDispatcher.create(activity).dispatchThrottled(flow.getAction());
    }
}
