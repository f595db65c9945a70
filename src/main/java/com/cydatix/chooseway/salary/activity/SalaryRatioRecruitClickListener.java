/*
 * Opens the recruitment QR code screen from the ratio screen. It passes type "0" and a navigation
 * title meaning member recruitment as string extras.
 */
package com.cydatix.chooseway.salary.activity;

import android.content.Intent;
import android.view.View;

import com.cydatix.chooseway.team.activity.recruit.RecruitQRCodeActivity;

class SalaryRatioRecruitClickListener implements View.OnClickListener {

    final SalaryRatioActivity activity;

    SalaryRatioRecruitClickListener(SalaryRatioActivity salaryRatioActivity) {
        activity = salaryRatioActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RecruitQRCodeActivity.class);
        intent.putExtra("type", "0");
        intent.putExtra("navTitle", "成员招募");
        activity.startActivity(intent);
    }
}
