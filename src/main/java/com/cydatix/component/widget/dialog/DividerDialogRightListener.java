/*
 * Click handler for the right button of ButtonDialogWithDivider. It dismisses the dialog first and
 * then runs the DialogButton's listener when one is set; without one, the click only closes the
 * dialog.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

class DividerDialogRightListener implements View.OnClickListener {
    final ButtonDialogWithDivider dialog;
    final DialogButton button;

    DividerDialogRightListener(ButtonDialogWithDivider buttonDialogWithDivider, DialogButton dialogButton) {
        dialog = buttonDialogWithDivider;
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
