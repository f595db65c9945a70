package com.cydatix.component.ui.observableView;

/**
 * Does nothing on a scroll; subclasses override what they need.
 */
public class ScrollCallbacksAdapter implements ObservableScrollViewCallbacks {

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }
}
