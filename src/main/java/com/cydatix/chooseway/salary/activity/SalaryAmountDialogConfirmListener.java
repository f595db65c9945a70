/*
 * Confirm button listener for a dialog on the salary amount screen. It closes the dialog first,
 * then asks the activity to reload the amount so the screen shows the current figure.
 */
package com.cydatix.chooseway.salary.activity;

import android.app.AlertDialog;
import android.view.View;

class SalaryAmountDialogConfirmListener implements View.OnClickListener {

    final SalaryAmountActivity activity;

    final AlertDialog dialog;

    SalaryAmountDialogConfirmListener(SalaryAmountActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.loadAmount();
    }
}
