/* Stand-in for the zxing scanner wrapper's ScanCallback: receives the result of CaptureActivity.getScanInfo (not the real library). */
package com.zxing;

public abstract class ScanCallback {

    public abstract void onSuccess(String result);

    /**
     * Called when the scan ends without a result; does nothing unless overridden.
     */
    public void onCancel() {
    }
}
