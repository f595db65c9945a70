/*
 * Forwards any click on the view it is attached to straight to the activity's saveSelection,
 * keeping no state itself.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final AllotCampusActivity activity;

    ConfirmClickListener(AllotCampusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.saveSelection();
    }
}
