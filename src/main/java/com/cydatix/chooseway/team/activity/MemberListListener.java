package com.cydatix.chooseway.team.activity;

import com.cydatix.component.widget.SmsCountdown;

class MemberListListener implements SmsCountdown {
    final NewTeamMemberActivity activity;

    MemberListListener(NewTeamMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void resetCountdown() {
        // Requests the next page only while the last response reported more. currentPage was
        // already advanced when that response arrived.
        if (activity.haveMore) {
            activity.loadMembers(activity.currentPage, "");
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts from page 1.
        activity.loadMembers(1, "");
    }
}
