/*
 * Drives paging for the new-team-member list: pull-to-refresh reloads page 1, and load-more asks
 * for the activity's currentPage only while haveMore is set.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.widget.OnLoadListener;

class MemberListListener implements OnLoadListener {
    final NewTeamMemberActivity activity;

    MemberListListener(NewTeamMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        if (activity.haveMore) {
            activity.loadMembers(activity.currentPage, "");
        }
    }

    @Override
    public void onRefresh() {
        activity.loadMembers(1, "");
    }
}
