package com.cydatix.component.widget;

import com.cydatix.component.js.bridge.JSBridge;
import com.cydatix.component.js.bridge.JSBridgeCallback;
import com.cydatix.component.js.bridge.JSBridgeHandler;
import com.cydatix.component.js.model.JSResult;
import com.alibaba.fastjson.JSONObject;

/**
 * Answers every bridge message with a fixed initData string, so the page's callback still fires.
 * The incoming payload is only logged.
 */
class UnsupportedApiHandler implements JSBridgeHandler {

	final PageWebViewClient client;

	UnsupportedApiHandler(PageWebViewClient pagewebviewclient) {
		client = pagewebviewclient;
	}

	@Override
	public void handler(JSONObject jsonobject, JSBridgeCallback jsbridgecallback) {
		JSBridge.Log("MainActivity", "JSBridgeHandler", (new StringBuilder()).append(jsonobject).append(" with CB:").append(jsbridgecallback).toString());
		String retData = "Response for message from Native for UN-SUPPORTED API";
		JSBridge.callEventCallback(jsbridgecallback, JSResult.putKeyValue("initData", retData));
	}
}
