/*
 * Handles the result of one permission request, identified by its requestCode. On grant it logs
 * and calls onPermissionGranted; on denial it shows a toast built from tip and permissionName,
 * then calls onPermissionDenied.
 */
package com.cydatix.component.helper;

import com.cydatix.chooseway.PermissionResultListener;
import com.cydatix.component.log.LogChannels;

final class PermissionResultHandler implements PermissionResultListener {

    final String permissionName;
    final int requestCode;
    final PermissionCallback callback;
    final String tip;

    PermissionResultHandler(int requestCode, String permissionName,
                            PermissionCallback callback, String tip) {
        this.requestCode = requestCode;
        this.permissionName = permissionName;
        this.callback = callback;
        this.tip = tip;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Results for other request codes, and null or empty grant arrays, are ignored, and the
        // callback is not called.
        if (requestCode == this.requestCode
                && grantResults != null && grantResults.length > 0) {
            // permissions must be non-null here, since its length is passed to isAllGranted.
            if (PermissionHelper.isAllGranted(grantResults, permissions.length)) {
                // 用户允许该权限
                LogChannels.baseChannel.log("请求权限结果：有%s权限", permissionName);
                callback.onPermissionGranted();
            } else {
                // 用户不允许该权限
                ToastHelper.show(String.format("%s%s权限被禁止,请打开权限", tip,
                        permissionName));
                callback.onPermissionDenied();
                LogChannels.baseChannel.log("请求权限结果：没有%s权限", permissionName);
            }
        }
    }

}
