/*
 * Runs LoopView work on the handler's thread by message code: 1000 redraws, 2000 starts a smooth
 * scroll and 3000 reports the selected item. Any other code only reaches the base handler.
 */
package com.cydatix.component.widget;

import android.os.Handler;
import android.os.Message;

final class LoopHandler extends Handler {

    final LoopView loop;
    final LoopView view;

    LoopHandler(LoopView loopView, LoopView thisView) {
        super();
        view = loopView;
        loop = thisView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1000) {
            loop.invalidate();
        }
        if (msg.what == 2000) {
            LoopView.smoothScroll(loop);
        } else if (msg.what == 3000) {

            loop.notifyItemSelected();
        }
        super.handleMessage(msg);
    }
}
