/*
 * Click handler that starts the add-school submission through the activity's submitAssign.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final AddSchoolActivity activity;

    SubmitClickListener(AddSchoolActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.submitAssign();
    }
}
