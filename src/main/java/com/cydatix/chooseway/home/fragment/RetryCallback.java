/*
 * Retry action for a failed team-home load. When the error page fires it, it reloads the team home
 * through the fragment held by the TeamHomeCallBack that created it.
 */
package com.cydatix.chooseway.home.fragment;

import com.cydatix.component.listener.ActionListener;

class RetryCallback implements ActionListener {
    final TeamHomeCallBack callback;

    RetryCallback(TeamHomeCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        callback.fragment.loadTeamHome();
    }
}
