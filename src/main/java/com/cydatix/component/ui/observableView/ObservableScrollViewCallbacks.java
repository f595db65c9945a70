package com.cydatix.component.ui.observableView;

/**
 * Told of every scroll of an ObservableScrollView.
 */
public interface ObservableScrollViewCallbacks {

    /**
     * @param scrollY     the new vertical scroll position
     * @param firstScroll true for the first scroll of a touch
     * @param dragging    true while the finger is down
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);
}
