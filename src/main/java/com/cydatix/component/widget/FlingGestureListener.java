/*
 * Turns touch gestures on a LoopView into scroll control. A new touch cancels the view's timer, so
 * a scheduled scrolling task stops, and a fling hands the vertical speed to startFling.
 */
package com.cydatix.component.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
	
    final LoopView loop;
    final LoopView view;

    FlingGestureListener(LoopView loopView, LoopView thisView) {
        super();
        view = loopView;
        loop = thisView;
    }

        @Override
    public final boolean onDown(MotionEvent e) {
        if (loop.timer != null) {
            loop.timer.cancel();
        }
        // Returning true reports the down event as handled.
        return true;
    }

        @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        // Only velocityY is used, so horizontal motion is ignored.
        loop.startFling(velocityY);
        return true;
    }
}
