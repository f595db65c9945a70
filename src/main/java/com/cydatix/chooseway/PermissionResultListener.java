/*
 * Callback contract for a permission request result, with the requested permissions and their
 * matching grant results.
 */
package com.cydatix.chooseway;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
