/*
 * Destination 2 of RedirectManager: registers push, opens the accredit form and finishes the
 * calling activity, so pressing back on the form cannot return to it.
 */
package com.cydatix.chooseway.auth.redirect;

import android.app.Activity;
import android.content.Intent;

import com.cydatix.chooseway.auth.activity.AccreditActivity;
import com.cydatix.component.push.PushHelper;

class AccreditRedirect implements Redirect {
    final RedirectManager host;

    AccreditRedirect(RedirectManager host) {
        this.host = host;
    }

    @Override
    public void redirect(Activity activity) {
        PushHelper.register();
        Intent intent = new Intent(activity, AccreditActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
