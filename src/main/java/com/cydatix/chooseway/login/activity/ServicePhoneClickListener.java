/*
 * Dials the customer service number through PhoneDialer when the positive button of
 * LoginActivity's contact dialog is pressed.
 */
package com.cydatix.chooseway.login.activity;

import android.view.View;

import com.cydatix.component.helper.PhoneDialer;

class ServicePhoneClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ServicePhoneClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhoneDialer.dial(activity.getActivity(),"0100-55501234");
    }
}
