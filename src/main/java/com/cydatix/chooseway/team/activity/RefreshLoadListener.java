package com.cydatix.chooseway.team.activity;

import com.cydatix.component.widget.OnRefreshLoadListener;

class RefreshLoadListener implements OnRefreshLoadListener {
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
            AllotCampusActivity.loadPage(this.activity, this.activity.currentPage, null);
        }
    }

    @Override
    public void onRefresh() {
        AllotCampusActivity.loadPage(this.activity, 1, null);
    }
}
