package com.cydatix.component.widget.dialog;

import android.view.View;

class WebDialogClickListener implements View.OnClickListener {
    final WebDialog dialog;

    WebDialogClickListener(WebDialog webDialog) {
        dialog = webDialog;
    }

    @Override
    public void onClick(View v) {
        // The close hook runs before the dialog is closed.
        dialog.onCloseClick();
        dialog.close();
    }
}
