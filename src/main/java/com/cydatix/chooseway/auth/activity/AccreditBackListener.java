/*
 * Handles the back view on the accredit screen by logging out, the same as onBackPressed.
 */
package com.cydatix.chooseway.auth.activity;

import android.view.View;

class AccreditBackListener implements View.OnClickListener {

    final AccreditActivity activity;

    AccreditBackListener(AccreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logout();
    }
}
