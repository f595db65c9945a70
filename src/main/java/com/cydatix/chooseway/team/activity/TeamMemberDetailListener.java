package com.cydatix.chooseway.team.activity;

import com.cydatix.component.widget.SmsCountdown;

class TeamMemberDetailListener implements SmsCountdown {
    final TeamMemberDetailActivity activity;

    TeamMemberDetailListener(TeamMemberDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty on purpose. On this screen, only the refresh callback reloads the detail.
     */
    @Override
    public void resetCountdown() {

    }

    @Override
    public void onRefresh() {
        activity.loadDetail();
    }
}
