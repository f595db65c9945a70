/*
 * Click handler that forwards a tap to the supplied VisibilityListener's onHide; with a null
 * listener the tap does nothing.
 */
package com.cydatix.component.widget.dialog;

import android.view.View;

import com.cydatix.component.listener.VisibilityListener;

final class CancelClickListener implements View.OnClickListener {
    final VisibilityListener callback;
    CancelClickListener(VisibilityListener callback) {
        this.callback = callback;
    }
    @Override
    public void onClick(View v) {
        if (null != callback) {
            callback.onHide();
        }
    }
}
