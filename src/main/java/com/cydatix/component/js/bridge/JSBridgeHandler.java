package com.cydatix.component.js.bridge;

import com.alibaba.fastjson.JSONObject;

// js的回调方法
public interface JSBridgeHandler {
	// data 从js 传过来的参数
	public void handler(JSONObject data, JSBridgeCallback callBack);
}
