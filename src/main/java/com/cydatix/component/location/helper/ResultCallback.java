/*
 * Success or failure outcome that PermissionResultHandler reports after a permission request.
 */
package com.cydatix.component.location.helper;

public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
