/*
 * Click handler that dismisses its EditTextDialog without invoking the input callback.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

class EditDialogCancelListener implements View.OnClickListener {
    final EditTextDialog dialog;

    EditDialogCancelListener(EditTextDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
