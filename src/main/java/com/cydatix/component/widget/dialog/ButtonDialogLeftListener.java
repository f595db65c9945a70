/*
 * Click handler for ButtonDialog's left button. It dismisses the dialog first and then runs the
 * DialogButton's listener if there is one, so a button without a listener only closes the dialog.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

class ButtonDialogLeftListener implements View.OnClickListener {
    final ButtonDialog dialog;
    final DialogButton button;

    ButtonDialogLeftListener(ButtonDialog buttonDialog, DialogButton dialogButton) {
        dialog = buttonDialog;
        button = dialogButton;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (button.listener != null) {
            button.listener.onClick(v);
        }
    }
}
