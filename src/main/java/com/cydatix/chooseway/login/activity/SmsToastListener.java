/*
 * Takes a received token and hands it to the CountdownManager singleton as its label. The token is
 * not kept in this object.
 */
package com.cydatix.chooseway.login.activity;

import com.cydatix.component.util.CountdownManager;
import com.cydatix.component.widget.OnTokenListener;

class SmsToastListener implements OnTokenListener {
    final SmsVerifyActivity activity;

    SmsToastListener(SmsVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenReceived(String token) {
        CountdownManager.getInstance().setLabel(token);
    }
}
