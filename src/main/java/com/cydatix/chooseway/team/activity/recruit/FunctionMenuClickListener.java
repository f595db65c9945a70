/*
 * Opens the activity's function menu. showRecruitInfo attaches it only when the recruit info has a
 * function list.
 */
package com.cydatix.chooseway.team.activity.recruit;

import android.view.View;

class FunctionMenuClickListener implements View.OnClickListener {
    final RecruitQRCodeActivity activity;

    FunctionMenuClickListener(RecruitQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showFunctionMenu();
    }
}
