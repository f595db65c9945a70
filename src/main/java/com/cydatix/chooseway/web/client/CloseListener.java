/*
 * Click handler that closes its HeadBarController's web host; the controller attaches it to the
 * standalone toolbar close button when that view exists.
 */
package com.cydatix.chooseway.web.client;

import android.view.View;

class CloseListener implements View.OnClickListener {
    final HeadBarController owner;

    CloseListener(HeadBarController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.web.close();

    }
}
