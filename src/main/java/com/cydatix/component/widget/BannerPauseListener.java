/*
 * On confirm, marks the banner paused and drops the pending scroll message, which halts
 * auto-scroll until it is resumed.
 */
package com.cydatix.component.widget;

import com.cydatix.chooseway.ConfirmListener;

class BannerPauseListener implements ConfirmListener {

    final BannerLayout layout;

    BannerPauseListener(BannerLayout bannerLayout) {
        layout = bannerLayout;
    }

    @Override
    public void onConfirm() {
        layout.paused = true;
        layout.handler.removeMessages(1991);
    }
}
