/*
 * Click handler that starts a scan from the dialog's activity. It passes a ScanResultCallback that
 * holds this listener, so the result can reach the dialog.
 */
package com.cydatix.component.logger;

import android.view.View;

import com.zxing.CaptureActivity;

class ScanClickListener implements View.OnClickListener {
        final WebDebugDialog dialog;

        ScanClickListener(WebDebugDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            CaptureActivity.getScanInfo(dialog.getActivity(), new ScanResultCallback(this));
        }
    }
