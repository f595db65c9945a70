/*
 * Receives the JSON result a bridge call sends back.
 */
package com.cydatix.component.js.bridge;

import com.alibaba.fastjson.JSONObject;

public interface JSBridgeCallback {

	public void callBack(JSONObject result);
}
