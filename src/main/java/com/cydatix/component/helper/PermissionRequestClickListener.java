/*
 * On click, asks the system for the stored permissions on the given activity. The answer comes
 * back through the activity's permission-result callback, tagged with the same requestCode.
 */
package com.cydatix.component.helper;

import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.cydatix.chooseway.BaseActivity;

final class PermissionRequestClickListener implements View.OnClickListener {

    final BaseActivity activity;
    final String[] permissions;
    final int requestCode;

    PermissionRequestClickListener(BaseActivity activity,
                                   String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
