/*
 * Retry action for the area error page; it repeats the load with the areaId the failed callback
 * was created for.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.listener.ActionListener;

class TeamAreaRetryListener implements ActionListener {
    final TeamAreaCallback callback;

    TeamAreaRetryListener(TeamAreaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        callback.activity.loadAreas(callback.areaId);
    }
}
