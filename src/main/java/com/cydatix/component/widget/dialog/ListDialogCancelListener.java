/*
 * Click handler that dismisses its ChoiceDialog without selecting any item.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

class ListDialogCancelListener implements View.OnClickListener {
    final ChoiceDialog dialog;

    ListDialogCancelListener(ChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
