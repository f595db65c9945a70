/*
 * Counts a RunningTextView up to its target one message at a time. Each message shows the current
 * value, adds the step carried in msg.obj and posts a new message until the target is reached.
 */
package com.cydatix.component.widget;

import android.os.Handler;
import android.os.Message;

class RunningTextHandler implements Handler.Callback {

    final RunningTextView view;

    RunningTextHandler(RunningTextView runningTextView) {
        view = runningTextView;
    }

        @Override
    public boolean handleMessage(Message msg) {
        view.setText(view.format.format(view.currentValue));
        // The step is parsed from obj's text and must be positive, or the value never reaches the
        // target. A step of 2.5 toward 10 shows 0, 2.5, 5, 7.5, then 10.
        view.currentValue += Double.parseDouble(msg.obj.toString());
        if (view.currentValue < view.targetValue) {
            Message newMsg = view.handler.obtainMessage();
            newMsg.obj = msg.obj;
            view.handler.sendMessage(newMsg);
        } else {
            // The last display uses targetValue, so an overshoot such as 9 + 2.5 still shows
            // exactly the target.
            view.setText(view.format.format(view.targetValue));
        }
        return true;
    }

}
