/*
 * Click listener that asks the salary amount activity to start a transfer through its loadTransfer
 * method.
 */
package com.cydatix.chooseway.salary.activity;

import android.view.View;

class SalaryAmountClickListener implements View.OnClickListener {

    final SalaryAmountActivity activity;

    SalaryAmountClickListener(SalaryAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadTransfer();
    }
}
