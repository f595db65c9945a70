/*
 * Passes the string chosen in an indexed selection on to SmsVerifyActivity for code verification.
 */
package com.cydatix.chooseway.login.activity;

import com.cydatix.component.widget.IndexedStringCallback;

class SmsErrorListener implements IndexedStringCallback {
    final SmsVerifyActivity activity;

    SmsErrorListener(SmsVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, String m) {
        // The index is ignored, and only the string value is verified.
        activity.verifyCode(m);
    }
}
