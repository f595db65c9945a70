/*
 * On retry, clears the paused flag and restarts auto-scroll by replacing any pending scroll
 * message with one posted after the layout's delay.
 */
package com.cydatix.component.widget;

import com.cydatix.chooseway.RetryListener;

class BannerResumeListener implements RetryListener {

    final BannerLayout layout;

    BannerResumeListener(BannerLayout bannerLayout) {
        layout = bannerLayout;
    }

    @Override
    public void onRetry() {
        layout.paused = false;
        layout.handler.removeMessages(1991);
        layout.handler.sendEmptyMessageDelayed(1991, layout.delayMillis);
    }
}
