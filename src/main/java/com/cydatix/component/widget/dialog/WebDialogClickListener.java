package com.cydatix.component.widget.dialog;

import android.view.View;

class WebDialogClickListener implements View.OnClickListener {
    final WebDialog dialog;

    WebDialogClickListener(WebDialog webDialog) {
        dialog = webDialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed, then close() posts its data.
        dialog.dismiss();
        dialog.close();
    }
}
