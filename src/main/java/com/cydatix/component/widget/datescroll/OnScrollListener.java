/*
 * Pair of callbacks for when a DateScrollView starts and stops scrolling; each receives that view.
 */
package com.cydatix.component.widget.datescroll;

import com.cydatix.component.widget.DateScrollView;

/**
 * 滚动监听
 *
 */
public interface OnScrollListener {

    void onScrollingStarted(DateScrollView dateScrollView);

    void onScrollingFinished(DateScrollView dateScrollView);
}
