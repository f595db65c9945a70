/*
 * Told by PermissionResultHandler whether a requested permission was granted or denied.
 */
package com.cydatix.component.helper;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();
}
