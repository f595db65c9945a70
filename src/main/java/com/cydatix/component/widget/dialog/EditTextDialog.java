/*
 * Dialog with one text field and cancel and confirm buttons. Confirmed non-empty text goes to the
 * OnInputConfirmListener given to setCallback.
 */
package com.cydatix.component.widget.dialog;

import android.content.Context;
import android.widget.EditText;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseDialog;

public class EditTextDialog extends BaseDialog {
    /**
     * These fields are package-private so EditDialogConfirmListener can read the text and reach
     * the callback.
     */
    EditText editText;
    OnInputConfirmListener callback;

    public EditTextDialog(Context context, int theme) {
        super(context, theme);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_text;
    }

    @Override
    public void initViews() {
        editText = (EditText) this.findViewById(R.id.edit_dialog_edit);
        findViewById(R.id.btn_edit_dialog_cancel).setOnClickListener(new EditDialogCancelListener(this));
        findViewById(R.id.btn_edit_dialog_confirm).setOnClickListener(new EditDialogConfirmListener(this));
    }

    /**
     * editText is assigned in initViews, so setHint works only after that hook has run.
     */
    public EditTextDialog setHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    public EditTextDialog setCallback(OnInputConfirmListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void initData() {

    }
}
