/*
 * On a successful scan, writes the scanned text into the dialog's debug view, where
 * OpenTargetClickListener later reads it.
 */
package com.cydatix.component.logger;

import com.zxing.ScanCallback;

class ScanResultCallback extends ScanCallback {
        final ScanClickListener listener;

        ScanResultCallback(ScanClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(String s) {
            listener.dialog.debugView.setText(s);
        }
    }
