package com.cydatix.component.widget;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Adds a resetCountdown hook on top of the inherited interface.
 */
public interface SmsCountdown extends SwipeRefreshLayout.OnRefreshListener {
    public void resetCountdown();
}
