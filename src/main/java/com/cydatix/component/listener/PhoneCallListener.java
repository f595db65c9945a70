/*
 * A click listener that passes the stored activity and phone number to PhoneDialer.dial. Both are
 * fixed at construction, so one listener serves one number.
 */
package com.cydatix.component.listener;

import android.app.Activity;
import android.view.View;

import com.cydatix.component.helper.PhoneDialer;

/**
 * Opens the dialer with the given number on click.
 */
public class PhoneCallListener implements View.OnClickListener {

    /**
     * Held for as long as the listener lives.
     */
    final Activity activity;
    final String phone;

    public PhoneCallListener(Activity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        PhoneDialer.dial(activity, phone);
    }
}
