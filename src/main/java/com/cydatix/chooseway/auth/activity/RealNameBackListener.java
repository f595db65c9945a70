/*
 * Logs out when the back view on the real-name screen is tapped, the same as the system back
 * press.
 */
package com.cydatix.chooseway.auth.activity;

import android.view.View;

class RealNameBackListener implements View.OnClickListener {
    final RealNameAuthActivity activity;

    RealNameBackListener(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logout();
    }
}
