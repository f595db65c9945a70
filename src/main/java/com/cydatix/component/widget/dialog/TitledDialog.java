/*
 * Shows a titled confirm/cancel dialog through BaseDialog: getLayoutId supplies the layout,
 * initViews binds the title and wires both buttons to this class, and onClick closes the dialog
 * before telling the callback which button was pressed. titleView is assigned only in initViews,
 * so setTitleText must come after initViews has run.
 */
package com.cydatix.component.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseDialog;

/**
 * A title with 取消 and 确定 buttons; either button dismisses the dialog and then tells the
 * callback, when one is set.
 */
class TitledDialog extends BaseDialog implements View.OnClickListener {
    private TextView titleView;
    private DialogCallback callback;

    TitledDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_titled;
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.titled_dialog_title);
        findViewById(R.id.titled_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.titled_dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so the dialog is closed whether or not a callback is set.
        dismiss();
        if (callback == null) {
            return;
        }
        // Any clicked view other than the confirm button counts as cancel.
        if (v.getId() == R.id.titled_dialog_confirm) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
    }
}
