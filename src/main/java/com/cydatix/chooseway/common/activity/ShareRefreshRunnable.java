/*
 * Runnable wrapper that lets the share activity's view pager layout update be posted and run
 * later.
 */
package com.cydatix.chooseway.common.activity;

class ShareRefreshRunnable implements Runnable {

    final SharePageActivity activity;

    ShareRefreshRunnable(SharePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateViewPagerLayout();
    }
}
