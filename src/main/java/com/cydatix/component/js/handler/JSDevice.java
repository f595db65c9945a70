/*
 * Answers web-page requests for device identity. Each bridge method fills a result from
 * getJSResult and hands its JSON form straight to the caller's callback on the calling thread. One
 * reply carries only an identifier; the other carries a Device bundle of identifier, app version,
 * OS version and model.
 */
package com.cydatix.component.js.handler;

import android.webkit.WebView;

import com.cydatix.component.helper.DeviceIdentity;
import com.cydatix.component.helper.DeviceInfo;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.js.bridge.JSBridgeBase;
import com.cydatix.component.js.bridge.JSBridgeCallback;
import com.cydatix.component.js.model.JSResult;
import com.cydatix.component.sys.model.Device;
import com.alibaba.fastjson.JSONObject;

public class JSDevice extends JSBridgeBase{

    public JSDevice(IWeb iWeb, WebView webView) {
        super(iWeb, webView);
    }

    public void JSApi_uuid(JSONObject param, final JSBridgeCallback callback) {
        JSResult jsResult = getJSResult();
        // Only the "uuid" key is returned here, and its value comes from
        // DeviceInfo.getOrCreateUuid.
        jsResult.setData(JSResult.putKeyValue("uuid", DeviceInfo.getOrCreateUuid()));
        callback.callBack(jsResult.toJSONObject());
    }

    public void JSApi_info(JSONObject param, final JSBridgeCallback callback){
        JSResult jsResult = getJSResult();
        Device device = new Device();
        device.setUuid(DeviceIdentity.getUuid());
        device.setVersion(DeviceIdentity.getAppVersion());
        // The system field is fixed to "android" rather than read from the OS.
        device.setSystem("android");
        device.setSysVersion(DeviceIdentity.getOsVersion());
        device.setDevice(DeviceIdentity.getDeviceModel());
        jsResult.setData(device);
        callback.callBack(jsResult.toJSONObject());
    }

}
