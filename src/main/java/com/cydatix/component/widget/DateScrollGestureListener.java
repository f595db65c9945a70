package com.cydatix.component.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DateScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    final DateScrollView scrollView;

    DateScrollGestureListener(DateScrollView view) {
        super();
        scrollView = view;
    }

    /**
     * A touch during scrolling stops it and claims the down event; otherwise it is not claimed.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        boolean flag;
        if (scrollView.isScrolling) {
            scrollView.scroller.forceFinished(true);
            scrollView.removeScrollMessages();
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionevent1, float f, float f1) {
        scrollView.startScrolling();
        // distanceY is previous minus current, so negating follows the finger.
        scrollView.scrollByOffset((int) -f1);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionevent1, float f, float f1) {
        // Absolute pixel position: item 3 at height 40 with offset 5 gives 125.
        scrollView.lastScroll = scrollView.currentItem * scrollView.getItemHeight() + scrollView.scrollOffset;
        int j;
        byte byte0;
        int i1;
        // Cyclic lists fling within ±Integer.MAX_VALUE; others within 0 to items × height.
        if (scrollView.cyclic) {
            j = Integer.MAX_VALUE;
        } else {
            j = scrollView.adapter.getCount() * scrollView.getItemHeight();
        }
        if (scrollView.cyclic) {
            byte0 = -1;
        } else {
            byte0 = 0;
        }
        i1 = (int) (-f1) / 2;
        scrollView.scroller.fling(0, scrollView.lastScroll, 0, i1, 0, 0, byte0 * j, j);
        // Message 0 makes the handler call finishScrolling when the fling ends.
        scrollView.sendScrollMessage(0);
        return true;
    }
}
