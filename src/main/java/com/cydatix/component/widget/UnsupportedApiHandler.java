/*
 * JS bridge handler for calls with no native implementation. It logs the incoming JSON and
 * callback, then answers the callback with a fixed message under the key initData, so the page
 * still gets a reply.
 */
package com.cydatix.component.widget;

import com.cydatix.component.js.bridge.JSBridge;
import com.cydatix.component.js.bridge.JSBridgeCallback;
import com.cydatix.component.js.bridge.JSBridgeHandler;
import com.cydatix.component.js.model.JSResult;
import com.alibaba.fastjson.JSONObject;

class UnsupportedApiHandler implements JSBridgeHandler {

	final PageWebViewClient client;

	UnsupportedApiHandler(PageWebViewClient pageWebViewClient) {
		client = pageWebViewClient;
	}

	@Override
	public void handler(JSONObject jSONObject, JSBridgeCallback jSBridgeCallback) {
		JSBridge.Log("MainActivity", "JSBridgeHandler", (new StringBuilder()).append(jSONObject).append(" with CB:").append(jSBridgeCallback).toString());
		String retData = "Response for message from Native for UN-SUPPORTED API";
		JSBridge.callEventCallback(jSBridgeCallback, JSResult.putKeyValue("initData", retData));
	}
}
