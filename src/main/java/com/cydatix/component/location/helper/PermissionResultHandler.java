/*
 * Permission-result listener for one request code. It asks PermissionUtils.isAllGranted with the
 * results and the permission count, then either calls onSuccess or shows a toast naming the
 * permission and calls onFailure, logging the outcome either way.
 */
package com.cydatix.component.location.helper;

import com.cydatix.chooseway.PermissionResultListener;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.log.LogChannels;

public final class PermissionResultHandler implements PermissionResultListener {
    final int requestCode;//请求码
    final String permissionName;
    final ResultCallback callback;
    final String deniedPrefix;

    public PermissionResultHandler(int requestCode, String permissionName, ResultCallback callback, String deniedPrefix) {
        this.requestCode = requestCode;
        this.permissionName = permissionName;
        this.callback = callback;
        this.deniedPrefix = deniedPrefix;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode1, String[] permissions, int[] grantResults) {
        // Other request codes and empty results are ignored, leaving the callback uncalled.
        if (requestCode1 == requestCode && grantResults != null && grantResults.length > 0) {
            boolean permissionGranted = PermissionUtils.isAllGranted(grantResults, permissions.length);
            if (permissionGranted) {
                LogChannels.baseChannel.log("请求权限结果：有%s权限", permissionName);
                callback.onSuccess();
            } else {
                // The toast is deniedPrefix followed directly by permissionName, with no
                // separator, then the fixed message.
                ToastHelper.show(String.format("%s%s权限被禁止,请打开权限", deniedPrefix, permissionName));
                callback.onFailure();
                LogChannels.baseChannel.log("请求权限结果：没有%s权限", permissionName);
            }
        }
    }
}
