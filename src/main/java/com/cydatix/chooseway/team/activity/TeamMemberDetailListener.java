/*
 * Refresh listener for the member detail screen: pulling down reloads the detail, and load-more
 * does nothing.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.widget.OnLoadListener;

class TeamMemberDetailListener implements OnLoadListener {
    final TeamMemberDetailActivity activity;

    TeamMemberDetailListener(TeamMemberDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onRefresh() {
        activity.loadDetail();
    }
}
