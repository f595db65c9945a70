/*
 * Click listener that opens the salary history screen from the amount screen with a plain explicit
 * intent carrying no extras.
 */
package com.cydatix.chooseway.salary.activity;

import android.content.Intent;
import android.view.View;

class SalaryAmountHistoryClickListener implements View.OnClickListener {

    final SalaryAmountActivity activity;

    SalaryAmountHistoryClickListener(SalaryAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent historyIntent = new Intent(activity, SalaryHistoryActivity.class);
        activity.startActivity(historyIntent);
    }
}
