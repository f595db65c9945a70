/*
 * Destination 0 of RedirectManager: registers push and opens the home screen with autologin set to
 * false.
 */
package com.cydatix.chooseway.auth.redirect;

import android.app.Activity;
import android.content.Intent;

import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.component.push.PushHelper;

class HomeRedirect implements Redirect {
    final RedirectManager host;

    HomeRedirect(RedirectManager host) {
        this.host = host;
    }

    @Override
    public void redirect(Activity activity) {
        PushHelper.register();
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("autologin", false);
        activity.startActivity(intent);
        // A caller that is already a HomeActivity is kept open; any other caller is finished.
        if (!(activity instanceof HomeActivity)) {
            activity.finish();
        }
    }
}
