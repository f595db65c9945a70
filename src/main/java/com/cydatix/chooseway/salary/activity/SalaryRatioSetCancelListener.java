/*
 * Click listener given to the cancel button of the wrong-total dialog in the ratio editor.
 */
package com.cydatix.chooseway.salary.activity;

import android.view.View;

class SalaryRatioSetCancelListener implements View.OnClickListener {

    final SalaryRatioSetActivity activity;

    SalaryRatioSetCancelListener(SalaryRatioSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
