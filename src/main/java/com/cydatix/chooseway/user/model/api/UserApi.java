/*
 * Reads and writes the signed-in User locally and sends user-related POST requests. The cached
 * user is stored as JSON in preferences under "user", and saving also mirrors it into SoftCache as
 * "user_info". Each static request starts from the base parameter map returned by getHashMap, adds
 * its own fields, and resolves its endpoint from a string resource through getHostUrl. It then
 * hands the callback's mCallback to post, so every callback passed in must be non-null and replies
 * arrive only through it.
 */
package com.cydatix.chooseway.user.model.api;

import android.text.TextUtils;

import com.cydatix.bootstrap.SoftCache;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.log.LogChannels;
import com.alibaba.fastjson.JSON;

import java.util.Map;

public class UserApi extends BaseApiRequest {

    /**
     * Returns null when nothing is stored or the stored JSON cannot be parsed. Parse errors are
     * printed and swallowed, not thrown.
     */
    public User getCachedUser(){
        try {
            String userString = PreferenceHelper.getString("user", "");
            if (TextUtils.isEmpty(userString)) {
                return null;
            }
            return JSON.parseObject(userString, User.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }
    /**
     * user must not be null. A null user ID only logs a warning; the user is still written to both
     * preferences and the soft cache.
     */
    public void  saveUser(User user){
        if(user.getUserID() == null){
            LogChannels.userChannel.warn("警告！用户id为空，不允许设置用户");
        }
        PreferenceHelper.putObject("user",user);
        SoftCache.put("user_info",user);
    }
    //查询 请求
    public static void queryByUserCard(String usercard,HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        params.put("usercard",usercard);
        post(getHostUrl(R.string.api_query_user),params,callback.mCallback);
    }

    public static void fetchProfile(HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        post(getHostUrl(R.string.api_user_profile),params,callback.mCallback);
    }

    public static void getLeaveReasons(HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        post(getHostUrl(R.string.api_settings),params,callback.mCallback);
    }

	public static void submitLeaveApplication(String reason,String detail,HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        params.put("reason",reason);
        params.put("detail",detail);
        post(getHostUrl(R.string.api_report),params,callback.mCallback);
    }

	public static void getLeaveStatus(HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        post(getHostUrl(R.string.api_message_list),params,callback.mCallback);
    }

    public static void cancelLeaveApplication(HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        post(getHostUrl(R.string.api_coupon_list),params,callback.mCallback);
    }

    public static void submitFeedback(String content,HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        params.put("advise",content);
        post(getHostUrl(R.string.api_feedback),params,callback.mCallback);
    }

    public static void getHelpCenter(HttpCallBack callback) {
        Map<String, String> params = getHashMap();
        post(getHostUrl(R.string.api_address_list),params,callback.mCallback);
    }
}
