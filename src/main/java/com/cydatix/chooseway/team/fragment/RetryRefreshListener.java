/*
 * Retry action for the error page: it reloads the first page of the fragment that owns the failed
 * callback.
 */
package com.cydatix.chooseway.team.fragment;

import com.cydatix.component.listener.ActionListener;

class RetryRefreshListener implements ActionListener {
    final RecruitRecordCallBack callback;

    RetryRefreshListener(RecruitRecordCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        callback.fragment.loadPage(1);
    }
}
