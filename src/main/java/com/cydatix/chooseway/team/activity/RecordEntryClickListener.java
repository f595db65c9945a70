package com.cydatix.chooseway.team.activity;

import android.content.Intent;
import android.view.View;

import com.cydatix.chooseway.team.activity.recruit.RecruitRecordActivity;

/**
 * The "招募记录" entry of the head bar: opens the recruit records.
 */
class RecordEntryClickListener implements View.OnClickListener {
    final RecruitActivity activity;

    RecordEntryClickListener(RecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RecruitRecordActivity.class));
    }
}
