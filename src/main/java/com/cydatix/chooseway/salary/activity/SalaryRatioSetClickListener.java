/*
 * Opens the ratio editor, putting the current SalaryRatio under "data" and the identity under
 * "identity", the extras SalaryRatioSetActivity reads. It waits for the editor's result with
 * request code 0.
 */
package com.cydatix.chooseway.salary.activity;

import android.content.Intent;
import android.view.View;

class SalaryRatioSetClickListener implements View.OnClickListener {

    final SalaryRatioActivity activity;

    SalaryRatioSetClickListener(SalaryRatioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SalaryRatioSetActivity.class);
        intent.putExtra("data", activity.salaryRatio);
        intent.putExtra("identity", activity.identity);
        activity.startActivityForResult(intent, 0);
    }
}
