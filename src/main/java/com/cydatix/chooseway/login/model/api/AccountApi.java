/*
 * Static account helpers and request wrappers. The local methods read and write the login id and
 * the gesture preferences, and each one checks for App's context first. Each request method fills
 * a map from getHashMap, adds its own fields and posts to a host URL taken from a string resource;
 * the reply goes to the mCallback of the given callback. logout() is the local teardown, and
 * logout(HttpCallBack) only tells the server.
 */
package com.cydatix.chooseway.login.model.api;

import android.app.Activity;
import android.content.Intent;

import com.cydatix.chooseway.App;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.helper.ActivityStack;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.location.LocationManager;
import com.cydatix.component.location.model.api.LocationTypeApi;

import java.util.HashMap;
import java.util.Map;

public class AccountApi extends BaseApiRequest {

    public static String getLoginId() {
        // With no app context, returns "" without reading preferences. "" is also the default when
        // no id has been stored.
        return App.getAppContext() != null ? PreferenceHelper.getString("login_id", "") : "";
    }

    public static void setLoginId(String loginId) {
        // With no app context, the id is dropped without any error.
        if (App.getAppContext() != null) {
            PreferenceHelper.putString("login_id", loginId);
        }
    }

    public static void saveUser(User user) {
        GestureSettings.saveUser(user);
    }

    public static void clearGesture() {
        if (App.getAppContext() != null) {
            // The gesture flag is stored as the string "false", not as a boolean.
            PreferenceHelper.putString("gesture", "false");
            PreferenceHelper.putString("gesture_answer", "");
            PreferenceHelper.putString("mine_head", "");
        }
    }

    public static void logout() {
        clearGesture();
        // Gesture preferences are cleared, then cancelAll runs, then GestureSettings is cleared,
        // all before any activity is touched.
        cancelAll();
        GestureSettings.clear();
        Activity topActivity = ActivityStack.getTopActivity();
        // With no activity on the stack, no login screen opens, but stopping location and
        // resetting the type below still happen.
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Other activities close first and then the top one. startActivity can still be called
            // on it because finish only schedules the close.
            ActivityStack.finishOtherActivities(topActivity);
            topActivity.finish();
            topActivity.startActivity(intent);
        }
        LocationManager.getInstance().stopLocationService();
        // Sets the shared default location type back to -1.
        LocationTypeApi.defaultType = -1;
    }

    /**
     * Tells the server that the user logs out; the caller's callback then runs the local logout.
     */
    public static void logout(HttpCallBack httpCallBack) {
        HashMap<String, String> param = getHashMap();
        // The body contains only getHashMap's base parameters.
        post(getHostUrl(R.string.host_logout), param, httpCallBack.mCallback);
    }

    /**
     * This call and register post to different endpoints with different keys: name/pwd
     * here, username/password there.
     */
    public static void loginByName(String loginName, String loginPwd, HttpCallBack httpCallBack) {
        Map<String, String> param = getHashMap();
        param.put("name", loginName);
        param.put("pwd", loginPwd);
        post(getHostUrl(R.string.url_login), param, httpCallBack.mCallback);
    }

    public static void register(String username, String password, HttpCallBack httpCallBack) {
        Map<String, String> param = getHashMap();
        param.put("username", username);
        param.put("password", password);
        post(getHostUrl(R.string.url_login_by_username), param, httpCallBack.mCallback);
    }

    public static void requestInitData(HttpCallBack httpCallBack) {
        HashMap<String, String> param = getHashMap();
        post(getHostUrl(R.string.url_brokers_my), param, httpCallBack.mCallback);
    }

    public static void gestureLogout(HttpCallBack httpCallBack) {
        HashMap<String, String> param = getHashMap();
        // Posts only the base parameters, sent to the url_brokers_security_info endpoint.
        post(getHostUrl(R.string.url_brokers_security_info), param, httpCallBack.mCallback);
    }

    public static void sendSmsCode(String telephone, HttpCallBack httpCallBack) {
        Map<String, String> param = getHashMap();
        param.put("telephone", telephone);
        post(getHostUrl(R.string.url_brokers_send_sms_code), param, httpCallBack.mCallback);
    }

    public static void verifyIdentity(String sms, String name, String idCard, HttpCallBack httpCallBack) {
        Map<String, String> param = getHashMap();
        // The sms argument is sent under the key "phone".
        param.put("phone", sms);
        param.put("name", name);
        param.put("idCard", idCard);
        post(getHostUrl(R.string.url_verifyIdentity), param, httpCallBack.mCallback);
    }

    public static void verifyIdCard(String name, String idCard, HttpCallBack httpCallBack) {
        Map<String, String> param = getHashMap();
        param.put("name", name);
        param.put("idCard", idCard);
        post(getHostUrl(R.string.url_idcard_auth), param, httpCallBack.mCallback);
    }

    public static void checkVersion(String version, HttpCallBack httpCallBack) {
        Map<String, String> param = getHashMap();
        param.put("version", version);
        // The version string is the only field added.
        post(getHostUrl(R.string.url_check_version), param, httpCallBack.mCallback);
    }
}
