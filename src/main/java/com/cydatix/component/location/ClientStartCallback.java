/*
 * Bridges the location-permission check to a one-shot location request for the caller's listener.
 */
package com.cydatix.component.location;

import com.cydatix.component.location.helper.PermissionCallback;
import com.cydatix.component.location.source.BaiduLocationListener;

class ClientStartCallback implements PermissionCallback {
    final LocationManager manager;
    final LocationListener callback;

    ClientStartCallback(LocationManager manager, LocationListener locationListener) {
        this.manager = manager;
        this.callback = locationListener;
    }

    @Override
    public void onGranted() {
        new BaiduLocationListener(callback);
    }

    @Override
    public void onDenied() {
        // Denial is reported as code -11, distinct from -12, which BaiduLocationListener sends
        // when no address arrives.
        callback.onReceiveFail(-11);
    }
}
