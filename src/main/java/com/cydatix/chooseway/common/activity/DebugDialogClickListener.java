/*
 * Click listener that forwards any click on its view to the debug activity's showDevCodeDialog,
 * whichever view was clicked.
 */
package com.cydatix.chooseway.common.activity;

import android.view.View;

class DebugDialogClickListener implements View.OnClickListener {
    final AppDebugActivity activity;

    DebugDialogClickListener(AppDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDevCodeDialog();
    }
}
