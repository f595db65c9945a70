/*
 * Holds the result handed back to JavaScript: a status code string, an error message and a data
 * payload. toJSONObject turns it into a fastjson JSONObject through its getters. The static
 * putKeyValue helpers build or extend a JSONObject that can then be set as data.
 */
package com.cydatix.component.js.model;

import com.cydatix.component.js.bridge.JSBridgeBase;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 返回给js的结果: code 为 JSBridgeBase 中的状态码, data 为返回的数据
 */
public class JSResult {
    /**
     * Defaults to the success status as a string, so a result only needs setCode when the call
     * fails.
     */
    private String code = "" + JSBridgeBase.SUCCESS;
    private String errMsg;
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public JSONObject toJSONObject() {
        // JSON.toJSON reads the getters, so code, errMsg and data become the keys of the returned
        // object.
        return (JSONObject) JSON.toJSON(this);
    }

    public static JSONObject putKeyValue(String key, String value) {
        return putKeyValue(null, key, value);
    }

    /**
     * 向 data 中加入一对键值, data 为空时新建
     */
    public static JSONObject putKeyValue(JSONObject data, String key, String value) {
        // A null data starts a new object, e.g. putKeyValue("id", "7") gives {"id":"7"}; an
        // existing key is overwritten.
        if (data == null) {
            data = new JSONObject();
        }
        data.put(key, value);
        return data;
    }
}
