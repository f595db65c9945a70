/*
 * ScrollView that forwards each scroll offset to a single registered callback, together with two
 * flags it tracks from its own touch events. dragging is true from ACTION_DOWN until ACTION_UP or
 * ACTION_CANCEL. firstScroll is true only for the first scroll reported after a down.
 */
package com.cydatix.component.ui.observableView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll position to its callbacks.
 */
public class ObservableScrollView extends ScrollView {

    private ObservableScrollViewCallbacks callbacks;
    private boolean firstScroll;
    private boolean dragging;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            // Only the vertical offset t is passed on. A touch that scrolls three times reports
            // firstScroll as true, false, false, and fling scrolls after the finger lifts report
            // dragging as false.
            callbacks.onScrollChanged(t, firstScroll, dragging);
            // The flag is cleared only when a callback exists, so a callback attached later still
            // sees the pending first scroll.
            firstScroll = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstScroll = true;
                dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
