/*
 * Answers a dismissed image-source dialog with null, so the page's pending file request ends
 * without a file; the array callback takes precedence when both are stored.
 */
package com.cydatix.chooseway.web.activity;

import android.content.DialogInterface;

class ChooserCancelListener implements DialogInterface.OnCancelListener {

    final WebViewActivity activity;

    ChooserCancelListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        if (activity.valueCallback != null) {
            activity.valueCallback.onReceiveValue(null);
        } else {
            activity.valueCallbackNew.onReceiveValue(null);
        }
    }
}
