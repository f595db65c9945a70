/*
 * Runs on LogDispatcher's log thread: a message with what 1 hands its obj to dispatch, and all
 * other messages are ignored.
 */
package com.cydatix.component.logger;

import android.os.Handler;
import android.os.Message;

final class DispatchCallback implements Handler.Callback {
    final LogDispatcher dispatcher;

    DispatchCallback(LogDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                Object value = msg.obj;
                dispatcher.dispatch(value);
                break;
            }
            default:
                break;
        }
        // Returning true tells the Handler the message is handled, so the Handler's own
        // handleMessage is not called.
        return true;
    }
}
