/*
 * Shows a message dialog with the share_dialog_msg string on each click. The text is looked up
 * through the activity's resources every time.
 */
package com.cydatix.chooseway.common.activity;

import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.component.widget.dialog.DialogFactory;

class ShareDialogClickListener implements View.OnClickListener {

    final SharePageActivity activity;

    ShareDialogClickListener(SharePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogFactory.showMessageDialog(activity, activity.getResources().getString(R.string.share_dialog_msg));
    }
}
