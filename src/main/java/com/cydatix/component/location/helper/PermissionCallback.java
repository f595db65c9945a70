/*
 * Outcome of a location-permission check, as called by PermissionHelper or
 * LocationPermissionListener.
 */
package com.cydatix.component.location.helper;

public interface PermissionCallback {
    void onGranted();//已被授权

    void onDenied();//被禁止
}
