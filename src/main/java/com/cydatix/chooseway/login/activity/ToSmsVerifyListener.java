package com.cydatix.chooseway.login.activity;

import android.content.Intent;
import android.view.View;

class ToSmsVerifyListener implements View.OnClickListener {
    final String phone;
    final RegisterActivity activity;

    ToSmsVerifyListener(RegisterActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        // Opens SMS verification for this phone with type 87; RegisterActivity stays to take its
        // result (request 1) and go on to HomeActivity.
        Intent intent = new Intent(activity, SmsVerifyActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", 87);
        activity.startActivityForResult(intent, 1);
    }
}
