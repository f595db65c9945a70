/*
 * Static request helpers that fill the map from getHashMap and post it to a host URL built from a
 * string resource, reporting back through the HttpCallBack's inner callback.
 */
package com.cydatix.component.push.model.api;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.HttpCallBack;
import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;

public class PushApi extends BaseApiRequest {
    public static void uploadDeviceToken(String deviceToken, HttpCallBack callBack) {
        HashMap<String, String> params = getHashMap();
        params.put("deviceToken", deviceToken);
        post(getHostUrl(R.string.urlDeviceTokenUpload), params, callBack.mCallback);
    }

    public static void reportTagResult(List<String> tags, int type, int status, HttpCallBack callBack) {
        HashMap<String, String> params = getHashMap();
        // Tags go as one JSON array string, and type and result as decimal text; the device token
        // is the one MIPushMessageReceiver stores under pushchannelId.
        params.put("tags", JSON.toJSONString(tags));
        params.put("type", type + "");
        params.put("result", status + "");
        params.put("deviceToken", PreferenceHelper.getString("pushchannelId"));
        post(getHostUrl(R.string.urlPushTagResultReport), params, callBack.mCallback);
    }
}
