/*
 * Static API request entry point holding a debug flag and a cache map; request returns false for
 * every input and never invokes the callback.
 */
package com.cydatix.component.api;

import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.http.HttpCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * API客户端
 */
public class ApiClient extends BaseApiRequest {

    private static boolean debugMode = true;

    private static Map<String, Object> cache = new HashMap();

    /**
     * 请求
     *
     * @param apiId 接口ID
     */
    public static boolean request(String apiId, HttpCallBack callback) {
        return false;
    }
}
