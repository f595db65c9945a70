/*
 * Retry action shown when a member reply arrives without a list; it reloads the members of the
 * callback's activity.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.listener.ActionListener;

class TeamMembersEmptyRetryListener implements ActionListener {
    final TeamMembersCallback callback;

    TeamMembersEmptyRetryListener(TeamMembersCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        callback.activity.loadMembers();
    }
}
