/*
 * Permission callback that, once location permission is granted, hands the confine and activity on
 * to checkSettingsAndStart to launch the location service.
 */
package com.cydatix.component.location;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.component.location.helper.PermissionCallback;
import com.cydatix.component.location.model.LocationConfine;

class StartLocationCallback implements PermissionCallback {
    final LocationManager manager;
    final LocationConfine confine;
    final BaseActivity activity;

    StartLocationCallback(LocationManager manager, LocationConfine locationConfine, BaseActivity activity) {
        this.manager = manager;
        this.confine = locationConfine;
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        manager.checkSettingsAndStart(confine, activity);
    }

    /**
     * Denial does nothing here, because LocationPermissionListener has already shown a toast
     * before calling it.
     */
    @Override
    public void onDenied() {

    }
}
