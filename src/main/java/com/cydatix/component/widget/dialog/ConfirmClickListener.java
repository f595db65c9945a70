/*
 * Click handler that forwards a tap to the supplied VisibilityListener's onShow; DialogFactory
 * uses it for the confirm dialog's OK button.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

import com.cydatix.component.listener.VisibilityListener;

final class ConfirmClickListener implements View.OnClickListener {
    final VisibilityListener callback;
    ConfirmClickListener(VisibilityListener callback) {
        this.callback = callback;
    }
    @Override
    public void onClick(View v) {
        if (null != callback) {
            callback.onShow();
        }
    }
}
