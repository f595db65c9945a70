/*
 * Sends password requests: each method fills the map from getHashMap with its own fields and posts
 * it to a URL built from a string resource. The caller's callback receives the response.
 * resetPassword identifies the account by phone number and pin UUID rather than a stored id.
 */
package com.cydatix.chooseway.user.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.Map;

public class PasswordApi extends BaseApiRequest {
    //密码找回 找回密码
    public static void resetPassword(String phone,String newPassword,String pinUUID, HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        params.put("tel", phone);
        params.put("newPwd", newPassword);
        params.put("pinUUID",pinUUID);
        // A null callback throws a NullPointerException here, after the map is filled but before
        // any request is posted.
        post(getHostUrl(R.string.user_change_password),params,callback.mCallback);
    }

    //修改密码
    public static void changePassword(String newPassword,String oldPassword, HttpCallBack callback) {
        // Unlike resetPassword, this sends the current user id and the old password, to a
        // different endpoint.
        Map<String, String> params = getHashMap();
        params.put("userid", getUserId());
        params.put("newPwd", newPassword);
        params.put("oldPwd", oldPassword);
        post(getHostUrl(R.string.user_change_password_2),params,callback.mCallback);
    }
}
