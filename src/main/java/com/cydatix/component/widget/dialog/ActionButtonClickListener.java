/*
 * Click handler for one button built by ActionButtonDialog: it closes the dialog first, then
 * either runs the button's action string through ActionHandler or falls back to the button's own
 * listener.
 */
package com.cydatix.component.widget.dialog;

import android.text.TextUtils;
import android.view.View;

import com.cydatix.component.action.ActionHandler;
import com.cydatix.component.http.bean.ActionButton;

class ActionButtonClickListener implements View.OnClickListener {
    final ActionButtonDialog dialog;
    final ActionButton button;

    ActionButtonClickListener(ActionButtonDialog actionButtonDialog, ActionButton actionButton) {
        dialog = actionButtonDialog;
        button = actionButton;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A non-empty action takes priority. The listener runs only when the action is null or
        // empty, and a button with neither just closes the dialog.
        if (!TextUtils.isEmpty(button.getAction())) {
            ActionHandler.with(dialog.context).handle(button.getAction());
        } else if (button.getListener() != null) {
            button.getListener().onClick(v);
        }
    }
}
