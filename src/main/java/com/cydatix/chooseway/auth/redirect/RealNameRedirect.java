/*
 * Destination 1 of RedirectManager: registers push, opens the real-name form and finishes the
 * calling activity so it leaves the back stack.
 */
package com.cydatix.chooseway.auth.redirect;

import android.app.Activity;
import android.content.Intent;

import com.cydatix.chooseway.auth.activity.RealNameAuthActivity;
import com.cydatix.component.push.PushHelper;

class RealNameRedirect implements Redirect {
    final RedirectManager host;

    RealNameRedirect(RedirectManager host) {
        this.host = host;
    }

    @Override
    public void redirect(Activity activity) {
        PushHelper.register();
        Intent intent = new Intent(activity, RealNameAuthActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
