package com.cydatix.chooseway.team.activity;

import com.cydatix.component.widget.SmsCountdown;

class RefreshLoadListener implements SmsCountdown {
    final AllotCampusActivity activity;

    RefreshLoadListener(AllotCampusActivity activity) {
        this.activity = activity;
    }

    /**
     * Load-more. It sends nothing once the last page reported no more data.
     */
    @Override
    public void resetCountdown() {
        if (this.activity.haveMore) {
            this.activity.loadMembers(this.activity.currentPage, null);
        }
    }

    @Override
    public void onRefresh() {
        this.activity.loadMembers(1, null);
    }
}
