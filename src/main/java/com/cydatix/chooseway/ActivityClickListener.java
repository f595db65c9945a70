/*
 * Turns a View click into a call to the given ActionListener.
 */
package com.cydatix.chooseway;

import android.view.View;

import com.cydatix.component.listener.ActionListener;

class ActivityClickListener implements View.OnClickListener {
    final BaseActivity activity;
    final ActionListener listener;

    ActivityClickListener(BaseActivity activity, ActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the click a no-op, so callers may pass null.
        if (listener != null) {
            listener.onAction();
        }
    }
}
