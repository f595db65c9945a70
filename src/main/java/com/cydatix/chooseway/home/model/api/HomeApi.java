/*
 * Static request builders for the home, mine, team and activity endpoints. Each one starts from
 * getHashMap's base parameters and adds its own fields. It then posts to a URL built from a string
 * resource, handing over the callback's mCallback so the reply is delivered through that
 * HttpCallBack.
 */
package com.cydatix.chooseway.home.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.HashMap;
import java.util.Map;

public class HomeApi extends BaseApiRequest{

    public static void getHomeHead(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        post(getHostUrl(R.string.host_home_user_info),hashMap,callback.mCallback);
    }

    public static void getMineHead(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        post(getHostUrl(R.string.host_mine_user_info),hashMap,callback.mCallback);

    }

    public static void getMineModules(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        post(getHostUrl(R.string.host_home_mine_template),hashMap,callback.mCallback);

    }

    public static void getHomeModules(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        // Within this class, only the home-modules request sends apiVersion, fixed at "4".
        hashMap.put("apiVersion", "4");
        post(getHostUrl(R.string.host_module),hashMap,callback.mCallback);

    }

    public static void getByUnitSignificant(String significant, HttpCallBack callback) {

        Map<String, String> hashMap = getHashMap();
        // The significant value is put in as given, with no null or empty check.
        hashMap.put("unitSignificant", significant);
        post(getHostUrl(R.string.host_module_project),hashMap,callback.mCallback);

    }


    /**
     * getTeamHome and getNewTeamHome use separate URL resources, and both send only the base
     * parameters.
     */
    public static void getTeamHome(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        post(getHostUrl(R.string.host_home_team),hashMap,callback.mCallback);
    }

    public static void getNewTeamHome(HttpCallBack callback) {

        Map<String, String> hashMap = getHashMap();
        post(getHostUrl(R.string.host_nteam_home),hashMap,callback.mCallback);
    }
    public static void getActivityState(HttpCallBack callback) {

        HashMap<String, String> hashMap = getHashMap();
        post(getHostUrl(R.string.host_get_activity),hashMap,callback.mCallback);
    }

    public static void closeActivity(String data, HttpCallBack callback) {

        Map<String, String> hashMap = getHashMap();
        // Prepending an empty string turns a null data value into the text "null" rather than
        // storing a null in the map.
        hashMap.put("data", "" + data);
        post(getHostUrl(R.string.host_close_activity),hashMap,callback.mCallback);
    }


}
