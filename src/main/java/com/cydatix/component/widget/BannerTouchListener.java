package com.cydatix.component.widget;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {

    final BannerLayout layout;

    BannerTouchListener(BannerLayout bannerLayout) {
        layout = bannerLayout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Pull-to-refresh is disabled for the whole touch so a banner swipe isn't taken as a
        // refresh. ACTION_UP (1) or ACTION_CANCEL (3) re-enables it.
        SwipeRefreshLayout swipeRefreshLayout = layout.getSwipeRefreshLayout();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            switch (motionEvent.getAction()) {
                case 1:
                case 3:
                    swipeRefreshLayout.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
        // Returning false lets the pager still handle the event.
        return false;
    }
}
