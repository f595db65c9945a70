package com.cydatix.chooseway.team.activity;

import android.content.Intent;
import android.view.View;

import com.cydatix.chooseway.team.activity.recruit.RecruitRecordActivity;

/**
 * The "招募记录" entry of the QR page: opens the recruit records.
 */
class QrRecordEntryClickListener implements View.OnClickListener {
    final RecruitQRCodeActivity activity;

    QrRecordEntryClickListener(RecruitQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RecruitRecordActivity.class));
    }
}
