/*
 * Retry action for the error page: loads the accredit screen again, using the activity held by the
 * failed load callback.
 */
package com.cydatix.chooseway.auth.activity;

import com.cydatix.component.listener.ActionListener;

class RetryListener implements ActionListener {
    final AccreditLoadCallback loader;

    RetryListener(AccreditLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAction() {
        loader.activity.loadData();
    }
}
