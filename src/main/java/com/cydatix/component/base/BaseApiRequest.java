/*
 * Static helpers that request subclasses use to build endpoint URLs from string resource ids and
 * to read the current user's id and token for request parameters and headers.
 */
package com.cydatix.component.base;

import android.text.TextUtils;

import com.cydatix.chooseway.App;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.api.ApiUrls;
import com.cydatix.component.helper.DeviceIdentity;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.helper.LocalDataCleaner;
import com.cydatix.component.http.BaseRequest;

import java.util.HashMap;

//@formatter:off
public class BaseApiRequest extends BaseRequest {

    /**
     * Prefers the full URL from ApiUrls; otherwise it joins the stored base URL with the string
     * resource apiFlag, so apiFlag must then name a string resource.
     */
    protected static String getHostUrl(int apiFlag) {
        if (ApiUrls.isAvailable(apiFlag)) {
            return ApiUrls.getFullUrl(apiFlag);
        }
        return LocalDataCleaner.getBaseUrl() + App.getAppContext().getResources().getString(apiFlag);
    }

    /**
     * There is no ApiUrls lookup here: the result is always the location base URL plus the
     * resource string.
     */
    protected static String getLocationHostUrl(int apiFlag) {
        return LocalDataCleaner.getLocationBaseUrl() + App.getAppContext().getResources().getString(apiFlag);
    }

    /**
     * Yields an empty string, not null, when GestureSettings has no current user.
     */
    protected static String getToken() {
        User user = GestureSettings.getCurrentUser();
        return user != null ? user.getToken() : "";
    }

    protected static String getUserId() {
        User user = GestureSettings.getCurrentUser();
        return user != null ? user.getUserID() : "";
    }

    protected static HashMap<String, String> getHashMap() {
        HashMap<String, String> header = new HashMap<>();
        User user = GestureSettings.getCurrentUser();
        // uid and token go in only as a pair, both non-empty; version is added on every call, even
        // with no user, and each call builds a new map.
        if (user != null && !TextUtils.isEmpty(user.getUserID()) && !TextUtils.isEmpty(user.getToken())) {
            header.put("uid", user.getUserID());
            header.put("token", user.getToken());
        }
        header.put("version", DeviceIdentity.getAppVersion());
        return header;
    }
}
//@formatter:on
