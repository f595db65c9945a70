/* Stand-in for the zxing scanner wrapper's CaptureActivity: there is no camera screen; getScanInfo keeps the callback and a caller hands the scanned text in with deliverScan (not the real library). */
package com.zxing;

import android.content.Context;

public class CaptureActivity {

    private static ScanCallback pending;

    /**
     * Starts a scan; the result goes to the callback when deliverScan is called. A later scan
     * replaces one still waiting.
     */
    public static synchronized void getScanInfo(Context context, ScanCallback callback) {
        pending = callback;
    }

    /**
     * Hands a scanned text to the waiting callback, if any; false when no scan was waiting.
     */
    public static boolean deliverScan(String result) {
        ScanCallback callback;
        synchronized (CaptureActivity.class) {
            callback = pending;
            pending = null;
        }
        if (callback == null) {
            return false;
        }
        callback.onSuccess(result);
        return true;
    }
}
