/*
 * Click handler attached to the head bar's close view; like CloseListener, it closes the owning
 * controller's web host.
 */
package com.cydatix.chooseway.web.client;

import android.view.View;

class ToolbarCloseListener implements View.OnClickListener {
    final HeadBarController owner;

    ToolbarCloseListener(HeadBarController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.web.close();
    }
}
