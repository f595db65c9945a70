/*
 * Retry action for the school member error page; it reloads the members of the activity held by
 * the failed callback.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.listener.ActionListener;

class SchoolMemberRetryListener implements ActionListener {
    final SchoolMemberCallback callback;

    SchoolMemberRetryListener(SchoolMemberCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        callback.activity.loadMembers();
    }
}
