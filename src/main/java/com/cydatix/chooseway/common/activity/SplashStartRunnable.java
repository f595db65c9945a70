/*
 * Runnable wrapper that lets the splash activity's call to open its advertisement be posted and
 * run later.
 */
package com.cydatix.chooseway.common.activity;

class SplashStartRunnable implements Runnable {

    final SplashActivity activity;

    SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openAdvertisement();
    }
}
