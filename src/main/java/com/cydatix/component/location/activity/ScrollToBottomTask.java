/*
 * Runnable posted to the debug screen's ScrollView that scrolls its log down to the last line,
 * reaching the activity through the receiver's field.
 */
package com.cydatix.component.location.activity;

import android.widget.ScrollView;

/**
 * 滚动到最底下位置
 */
class ScrollToBottomTask implements Runnable {
    final LocationDebugActivity.MyBroadcastReceiver receiver;

    ScrollToBottomTask(LocationDebugActivity.MyBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
