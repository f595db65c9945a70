package com.cydatix.chooseway.team.activity;

import android.view.View;

/**
 * The "流程" entry of the head bar: shows the recruit steps.
 */
class RecruitProcessClickListener implements View.OnClickListener {
    final RecruitRecordActivity activity;

    RecruitProcessClickListener(RecruitRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showProcessDialog();
    }
}
