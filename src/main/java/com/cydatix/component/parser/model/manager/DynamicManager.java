/*
 * Static helpers that build a parameter map and POST it, using methods inherited from
 * BaseApiRequest, to endpoints whose URLs come from string resources; the response goes to the
 * callback's mCallback.
 */
package com.cydatix.component.parser.model.manager;

import com.cydatix.chooseway.R;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.HashMap;
import java.util.Map;

public class DynamicManager extends BaseApiRequest {
    public DynamicManager() {
    }

    /**
     * 组装选择参数
     *
     * @param baseId
     * @param data
     * @param callBack
     */
    public static void getSelectMap(final String baseId, String data, final HttpCallBack callBack) {
        // The data string is sent unchanged next to baseId; callBack must not be null, because its
        // mCallback field is read before posting.
        Map dataMap = getHashMap();
        dataMap.put("baseId", baseId);
        dataMap.put("data", data);
        post(getHostUrl(R.string.host_load_cache_dynamic), dataMap, callBack.mCallback);
    }

    /**
     * 重载
     *
     * @param baseId
     * @param callBack
     */
    public static void reload(String baseId, HttpCallBack callBack) {
        HashMap<String, String> dataMap = getHashMap();
        dataMap.put("baseId", baseId);
        // 重载接口地址的资源 id
        post(getHostUrl(R.string.host_template_reload), dataMap, callBack.mCallback);
    }

}
