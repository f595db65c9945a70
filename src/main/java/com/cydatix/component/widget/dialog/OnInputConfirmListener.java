/*
 * Callback that receives the confirming view and the non-empty text typed in EditTextDialog.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

public interface OnInputConfirmListener {
    void onConfirm(View v, String inputText);
}
