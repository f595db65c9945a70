/*
 * Steps an active scroll. Each message advances the scroller, applies the change since the last
 * position to the view, and re-posts itself while the scroller runs. Once it is finished, message
 * 0 ends in finishScrolling and any other message ends in stopScrolling.
 */
package com.cydatix.component.widget;

import android.os.Handler;
import android.os.Message;

class DateScrollHandler extends Handler {

	final DateScrollView scrollView;

	DateScrollHandler(DateScrollView dateScrollView) {
		super();
		scrollView = dateScrollView;
	}

	@Override
	public void handleMessage(Message message) {
		scrollView.scroller.computeScrollOffset();
		int i = scrollView.scroller.getCurrY();
		int j = scrollView.lastScroll - i;
		scrollView.lastScroll = i;
		if (j != 0) {
			scrollView.scrollByOffset(j);
		}
		if (Math.abs(i - scrollView.scroller.getFinalY()) < 1) {
			scrollView.scroller.getFinalY();
			scrollView.scroller.forceFinished(true);
		}
		if (!scrollView.scroller.isFinished()) {
			scrollView.handler.sendEmptyMessage(message.what);
		} else if (message.what == 0) {
			scrollView.finishScrolling();
		} else {
			scrollView.stopScrolling();
		}
	}
}
