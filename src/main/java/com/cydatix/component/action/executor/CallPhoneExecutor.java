/*
 * Opens the dialer with the "phone" parameter filled in as a tel: URI and returns true;
 * ACTION_DIAL only fills in the number and does not place the call.
 */
package com.cydatix.component.action.executor;

import android.content.Intent;
import android.net.Uri;

import com.cydatix.component.action.router.ActionRequest;

/**
 * 电话拨打
 */
public class CallPhoneExecutor extends ActionExecutor {

    public CallPhoneExecutor(ActionRequest action) {
        super(action);
    }

    @Override
    public boolean execute() {

        String phone = action.getParams().get("phone");

        Intent call = new Intent(Intent.ACTION_DIAL);
        call.setData(Uri.parse("tel:" + phone));
        action.getContext().startActivity(call);

        return true;
    }

}
