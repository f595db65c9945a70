/*
 * Receives a scan result, logs it, and writes it into the model captured by the button listener
 * and into the text field; a cancelled scan changes neither.
 */
package com.cydatix.component.parser.ui;

import com.cydatix.component.log.LogChannels;
import com.zxing.ScanCallback;

class ScanResultCallback extends ScanCallback {
    final ScanButtonClickListener listener;

    ScanResultCallback(ScanButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        LogChannels.dynamicChannel.log("result", result);
        listener.scan.setContent(result);
        listener.holder.value
                .setText(result);
    }

    @Override
    public void onCancel() {

    }
}
