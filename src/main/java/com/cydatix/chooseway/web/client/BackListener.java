/*
 * Click handler that asks its HeadBarController's web host to go back; the controller attaches it
 * to the head bar's back button.
 */
package com.cydatix.chooseway.web.client;

import android.view.View;

class BackListener implements View.OnClickListener {
    final HeadBarController owner;

    BackListener(HeadBarController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.web.back();
    }
}
