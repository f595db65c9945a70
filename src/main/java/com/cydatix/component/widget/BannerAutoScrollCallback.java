/*
 * Auto-advances the banner pager. Each 1991 message handled while the layout is unpaused moves one
 * page forward, wrapping to the first page after the last, and then queues the next 1991 after the
 * layout's delay, so the loop runs until paused.
 */
package com.cydatix.component.widget;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

class BannerAutoScrollCallback implements Handler.Callback {

    final BannerLayout layout;

    BannerAutoScrollCallback(BannerLayout bannerLayout) {
        layout = bannerLayout;
    }

    @Override
    public boolean handleMessage(Message message) {
        boolean flag = false;
        if (message.what == 1991 && !layout.paused) {
            int currentItem = layout.viewPager.getCurrentItem();
            // With 4 banners, item 3 reaches count-1 and jumps back to 0 without animation, while
            // item 1 animates to 2.
            if (currentItem >= -1 + layout.viewPager.getAdapter().getCount()) {
                layout.viewPager.setCurrentItem(0);
            } else {
                ViewPager viewpager = layout.viewPager;
                int i = 1 + currentItem;
                viewpager.setCurrentItem(i, true);
            }
            // Dropping any queued 1991 first keeps a single pending timer in the queue.
            layout.handler.removeMessages(1991);
            layout.handler.sendEmptyMessageDelayed(1991, layout.delayMillis);
            flag = true;
        }
        return flag;
    }
}
