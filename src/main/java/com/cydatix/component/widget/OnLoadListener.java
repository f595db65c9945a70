package com.cydatix.component.widget;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Adds an onLoad hook (load more) on top of the inherited interface.
 */
public interface OnLoadListener extends SwipeRefreshLayout.OnRefreshListener {
    public void onLoad();
}
