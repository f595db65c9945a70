/*
 * Click listener that forwards any click on its view to the debug activity's changeServer.
 */
package com.cydatix.chooseway.common.activity;

import android.view.View;

class ServerChangeClickListener implements View.OnClickListener {
    final AppDebugActivity activity;

    ServerChangeClickListener(AppDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.changeServer();
    }
}
