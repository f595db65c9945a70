/*
 * Click handler for an ADImageDialog: it passes the stored ActivityState's action to ActionHandler
 * and dismisses the dialog only when handle returns true.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

import com.cydatix.chooseway.home.model.ActivityState;
import com.cydatix.component.action.ActionHandler;

class ADImageDialogClickListener implements View.OnClickListener {
    final ADImageDialog dialog;
    final ActivityState state;

    ADImageDialogClickListener(ADImageDialog adImageDialog, ActivityState activityState) {
        dialog = adImageDialog;
        state = activityState;
    }

    @Override
    public void onClick(View v) {
        // A false result leaves the dialog open, so an action that was not handled does not close
        // it.
        if (ActionHandler.with(dialog.getActivity()).handle(state.getAction())) {
            dialog.dismiss();
        }
    }
}
