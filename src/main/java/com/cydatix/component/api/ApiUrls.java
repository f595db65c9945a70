package com.cydatix.component.api;

import java.util.HashMap;
import java.util.Map;

/**
 * API地址
 */
public class ApiUrls {

    /**
     * 地址映射
     */
    private static Map<Integer, String> pathMap = new HashMap();

    /**
     * 是否可用
     *
     * @param apiId 接口ID
     * @return 是否可用
     */
    public static boolean isAvailable(int apiId) {
        // Every id is reported as unavailable.
        return false;
    }

    /**
     * 获取完整的url
     *
     * @param apiId 接口ID
     * @return url
     */
    public static String getFullUrl(int apiId) {
        // An id missing from pathMap appends the text "null" to the base.
        return "http://192.168.0.29:3000" + pathMap.get(apiId);
    }
}
