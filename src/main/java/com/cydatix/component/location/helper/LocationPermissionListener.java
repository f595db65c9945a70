/*
 * Handles the result of the two-permission location request that PermissionHelper raises with code
 * 0x08. It calls onGranted only when both entries come back granted; otherwise it shows a toast
 * and calls onDenied.
 */
package com.cydatix.component.location.helper;

import android.content.pm.PackageManager;

import com.cydatix.chooseway.PermissionResultListener;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.log.LogChannels;

final class LocationPermissionListener implements PermissionResultListener {
    final PermissionCallback callback;

    LocationPermissionListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with another request code or fewer than two entries are ignored, so the callback
        // gets neither call.
        if (requestCode == 0x08 && grantResults != null && grantResults.length > 1) {
            LogChannels.locationChannel.log("请求定位权限结果:%s,%s", grantResults[0], grantResults[1]);
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                callback.onGranted();
            } else {
                ToastHelper.show("示例应用GPS权限已被禁用，无法定位！");
                callback.onDenied();
            }
        }
    }
}
