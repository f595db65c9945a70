/*
 * Handler for the only button of the forced-update prompt: each click fetches the AppUpdateDialog
 * for the stored activity and update and shows it.
 */
package com.cydatix.component.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.cydatix.chooseway.common.model.AppUpdate;

final class ForceUpdateClickListener implements View.OnClickListener {
    final Activity activity;
    final AppUpdate update;
    ForceUpdateClickListener(Activity activity, AppUpdate update) {
        this.activity = activity;
        this.update = update;
    }
    @Override
    public void onClick(View v) {
        AppUpdateDialog dialog = AppUpdateDialog.getInstance(activity,
                update);
        dialog.show();
    }

}
