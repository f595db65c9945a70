package com.cydatix.component.helper;

import android.content.pm.PackageManager;

public class PermissionHelper {

    /**
     * True when each of the first count results is a grant.
     */
    public static boolean isAllGranted(int[] grantResults, int count) {
        if (grantResults == null || grantResults.length < count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
