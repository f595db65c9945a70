/*
 * Receives flow item clicks from the deposit screen's list and holds a reference to the deposit
 * activity.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.adapter.OnFlowClickListener;
import com.cydatix.chooseway.salary.model.SalaryFlow;

class SalaryDepositFlowListener implements OnFlowClickListener {

    final SalaryDepositActivity activity;

    SalaryDepositFlowListener(SalaryDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFlowClick(SalaryFlow flow) {

    }
}
