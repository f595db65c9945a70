/*
 * Starts a scan from the owning component's activity and passes a callback that keeps this
 * listener, so the result can reach the model and the text field captured here.
 */
package com.cydatix.component.parser.ui;

import android.view.View;

import com.cydatix.component.parser.model.ComponentScan;
import com.zxing.CaptureActivity;

class ScanButtonClickListener implements View.OnClickListener {

    final DynamicScanScanHolder holder;
    final ComponentScan scan;

    ScanButtonClickListener(DynamicScanScanHolder holder, ComponentScan scan) {
        this.holder = holder;
        this.scan = scan;
    }

    @Override
    public void onClick(View v) {
        CaptureActivity.getScanInfo(holder.owner.context, new ScanResultCallback(this));
    }
}
