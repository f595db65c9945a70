/*
 * Drives paging. onRefresh always requests page 1, while onLoad requests currentPage only while
 * haveMore is set, so nothing is asked for past the last page.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.widget.OnLoadListener;

class RefreshLoadListener implements OnLoadListener {
    final AllotCampusActivity activity;

    RefreshLoadListener(AllotCampusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        if (this.activity.haveMore) {
            this.activity.loadMembers(this.activity.currentPage, null);
        }
    }

    @Override
    public void onRefresh() {
        this.activity.loadMembers(1, null);
    }
}
