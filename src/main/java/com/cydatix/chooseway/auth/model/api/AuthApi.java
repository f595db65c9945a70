/*
 * Static request helpers that post to server endpoints named by string resources. Each one hands
 * the caller's HttpCallBack inner mCallback to the shared post method.
 */
package com.cydatix.chooseway.auth.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.Map;

public class AuthApi extends BaseApiRequest {

    public static void queryAuthStatus(HttpCallBack httpCallBack) {
        post(getHostUrl(R.string.auth_status_url), getHashMap(), httpCallBack.mCallback);
    }

    public static void submitAuthInfo(String json, HttpCallBack httpCallBack) {
        Map<String, String> params = BaseApiRequest.getHashMap();
        // The JSON text goes as a single form field named data, alongside the base parameters from
        // getHashMap.
        params.put("data", json);
        post(BaseApiRequest.getHostUrl(R.string.user_auth_save_url), params, httpCallBack.mCallback);
    }
}
