/*
 * Dispatches the recruit button's action through UrlDispatcher. It reads recruits at click time,
 * and showRecruitInfo registers this listener only when a button exists.
 */
package com.cydatix.chooseway.team.activity.recruit;

import android.view.View;

import com.cydatix.component.action.UrlDispatcher;

class RecruitButtonClickListener implements View.OnClickListener {
    final RecruitQRCodeActivity activity;

    RecruitButtonClickListener(RecruitQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UrlDispatcher.create(this.activity).dispatchThrottled(this.activity.recruits.getButton().getAction());
    }
}
