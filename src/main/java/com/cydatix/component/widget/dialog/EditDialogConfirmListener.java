/*
 * Confirm-button handler for EditTextDialog; it reads the typed text and either rejects it or
 * passes it on.
 */
package com.cydatix.component.widget.dialog;

import android.text.TextUtils;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ToastHelper;

class EditDialogConfirmListener implements View.OnClickListener {
    final EditTextDialog dialog;

    EditDialogConfirmListener(EditTextDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        String inputText = dialog.editText.getText().toString();
        // Empty input shows a toast and leaves the dialog open. Otherwise the dialog is dismissed
        // first, then the callback set through setCallback receives the text.
        if (TextUtils.isEmpty(inputText)) {
            ToastHelper.show(R.string.not_empty);
        } else {
            dialog.dismiss();
            dialog.callback.onConfirm(v, inputText);
        }
    }
}
