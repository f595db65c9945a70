/*
 * Retry action for the share list error page. Running it calls loadData on the activity that owns
 * the failed callback.
 */
package com.cydatix.chooseway.common.activity;

import com.cydatix.component.listener.ActionListener;

class RetryLoadCallback implements ActionListener {

    final SharePageListCallBack callback;

    RetryLoadCallback(SharePageListCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        callback.activity.loadData();
    }
}
