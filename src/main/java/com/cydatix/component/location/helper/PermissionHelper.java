/*
 * Checks both location permissions and calls onGranted right away when both are held. Otherwise it
 * registers a LocationPermissionListener on the activity and requests both under code 0x08, and
 * the result then reaches the callback.
 */
package com.cydatix.component.location.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.cydatix.chooseway.BaseActivity;

public class PermissionHelper {


    private static String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static void checkAndRequest(final BaseActivity activity, final PermissionCallback callback) {
        if (hasPermissions(activity)) {
            callback.onGranted();
        } else {
            // The listener is registered before the request so it is already in place when the
            // result comes back.
            activity.addRequestPermissionsResult(new LocationPermissionListener(callback));
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 0x08);
        }
    }

    public static boolean hasPermissions(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

}
