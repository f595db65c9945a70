/*
 * Checks the grant results of a permission request.
 */
package com.cydatix.component.location.helper;

import android.content.pm.PackageManager;

public class PermissionUtils {

    /**
     * 前count个请求结果都已授权时返回true
     */
    public static boolean isAllGranted(int[] grantResults, int count) {
        // Reads only the first count entries; a count of 0 returns true, and a count above the
        // array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
