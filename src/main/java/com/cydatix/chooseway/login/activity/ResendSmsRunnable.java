/*
 * Runnable that simulates a click on SmsVerifyActivity's SMS button, so that button's own click
 * handler does the work.
 */
package com.cydatix.chooseway.login.activity;

class ResendSmsRunnable implements Runnable {
    final SmsVerifyActivity activity;

    ResendSmsRunnable(SmsVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.smsBtn.performClick();
    }
}
