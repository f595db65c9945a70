package com.cydatix.chooseway.home.model.api;

import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Each call starts from the getHashMap() base parameters and posts to a host URL chosen by
 * resource id.
 */
public class HomeApi extends BaseApiRequest{

    public static void getHomeHead(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        // Only callback.mCallback is passed on, so responses arrive through the HttpCallBack's own
        // handler.
        post(getHostUrl(2131230904),hashMap,callback.mCallback);
    }

    public static void getMineHead(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        post(getHostUrl(2131230921),hashMap,callback.mCallback);

    }

    public static void getMineModules(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        post(getHostUrl(2131230901),hashMap,callback.mCallback);

    }

    public static void getHomeModules(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        // Pins this endpoint to apiVersion "4".
        hashMap.put("apiVersion", "4");
        post(getHostUrl(2131230922),hashMap,callback.mCallback);

    }

    public static void getByUnitSignificant(String significant, HttpCallBack callback) {

        Map<String, String> hashMap = getHashMap();
        hashMap.put("unitSignificant", significant);
        post(getHostUrl(2131230923),hashMap,callback.mCallback);

    }


    public static void getTeamHome(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        post(getHostUrl(2131230902),hashMap,callback.mCallback);
    }

    public static void getNewTeamHome(HttpCallBack callback) {

        Map<String, String> hashMap = getHashMap();
        post(getHostUrl(2131230934),hashMap,callback.mCallback);
    }
    public static void getActivityState(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        post(getHostUrl(2131230896),hashMap,callback.mCallback);
    }

    public static void closeActivity(String data, HttpCallBack callback) {

        Map<String, String> hashMap = getHashMap();
        // Concatenation turns a null data into the literal string "null" instead of omitting it.
        hashMap.put("data", "" + data);
        post(getHostUrl(2131230892),hashMap,callback.mCallback);
    }


}
