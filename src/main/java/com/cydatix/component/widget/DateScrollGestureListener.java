/*
 * Turns touch gestures into motion for the date scroll view. A touch down during scrolling stops
 * the scroller and its pending messages. A drag shifts the view by the negated vertical distance.
 * A fling starts the scroller from the current absolute position, which is items times item height
 * plus offset, and the view's scroll messages then carry it forward.
 */
package com.cydatix.component.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DateScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    final DateScrollView scrollView;

    DateScrollGestureListener(DateScrollView view) {
        super();
        scrollView = view;
    }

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
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        scrollView.startScrolling();
        scrollView.scrollByOffset((int) -distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        scrollView.lastScroll = scrollView.currentItem * scrollView.getItemHeight() + scrollView.scrollOffset;
        int maxY;
        byte minSign;
        int velocity;
        // Cyclic lists may fling across the whole int range in both directions; otherwise the
        // range is 0 to count times item height, so 12 items of 40 px allow 0 to 480.
        if (scrollView.cyclic) {
            maxY = Integer.MAX_VALUE;
        } else {
            maxY = scrollView.adapter.getCount() * scrollView.getItemHeight();
        }
        if (scrollView.cyclic) {
            minSign = -1;
        } else {
            minSign = 0;
        }
        velocity = (int) (-velocityY) / 2;
        scrollView.scroller.fling(0, scrollView.lastScroll, 0, velocity, 0, 0, minSign * maxY, maxY);
        scrollView.sendScrollMessage(0);
        return true;
    }
}
