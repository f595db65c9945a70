/*
 * Shows the web debug dialog on each click. A new dialog fragment is created every time and added
 * through the activity's support fragment manager under the tag APP_DEBUG.
 */
package com.cydatix.chooseway.common.activity;

import android.view.View;

import com.cydatix.component.logger.WebDebugDialog;

/**
 * web 调试功能菜单监听
 */
class DebugDialogClickListener2 implements View.OnClickListener {

    final AppDebugActivity activity;

    DebugDialogClickListener2(AppDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebDebugDialog webDebugDialog = new WebDebugDialog();
        webDebugDialog.show(activity.getSupportFragmentManager(), "APP_DEBUG");
    }
}
