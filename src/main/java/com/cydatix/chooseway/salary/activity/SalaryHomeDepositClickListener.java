/*
 * Click listener on the salary home screen that opens the deposit screen with an explicit intent
 * and no extras.
 */
package com.cydatix.chooseway.salary.activity;

import android.content.Intent;
import android.view.View;

class SalaryHomeDepositClickListener implements View.OnClickListener {

    final SalaryHomeActivity activity;

    SalaryHomeDepositClickListener(SalaryHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent depositIntent = new Intent(activity, SalaryDepositActivity.class);
        activity.startActivity(depositIntent);
    }
}
