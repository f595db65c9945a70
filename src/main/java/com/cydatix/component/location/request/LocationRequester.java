/*
 * Asks a BaseActivity for coarse and fine location permission before a photo is taken. If
 * PermissionHelper reports the permission present, the callback succeeds at once. Otherwise a
 * PermissionResultHandler is registered on the activity under a request code, the system prompt is
 * shown, and the result reaches the callback through that handler.
 */
package com.cydatix.component.location.request;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.component.location.helper.PermissionHelper;
import com.cydatix.component.location.helper.PermissionResultHandler;
import com.cydatix.component.location.helper.ResultCallback;

/**
 * 拍照前申请定位权限，照片需写入位置信息
 */
public class LocationRequester {

    /**
     * Must match the code given to the handler, so the activity routes this result to it.
     */
    private static final int REQUEST_CODE = 0x09;

    private static String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * If permission is already granted, onSuccess runs at once; otherwise after the prompt.
     */
    public static void request(BaseActivity activity, ResultCallback callback) {
        if (PermissionHelper.hasPermissions(activity)) {
            callback.onSuccess();
        } else {
            // Registered before the prompt, so a handler is in place when the result arrives.
            activity.addRequestPermissionsResult(new PermissionResultHandler(REQUEST_CODE, "定位", callback, "拍照需要的"));
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        }
    }
}
