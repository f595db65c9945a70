/*
 * Connects a WebView page to native handlers. After each page load, onPageFinished injects the
 * page-side script. A page call comes back as a cwbridge url, which shouldOverrideUrlLoading
 * splits and passes to call. call finds the module by host and invokes its JSApi_ method through
 * reflection. The answer, or an error JSResult, returns through sendResult as a script run on the
 * main thread.
 */
package com.cydatix.component.js.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.cydatix.chooseway.web.client.JsCallListener;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.js.handler.JSDevice;
import com.cydatix.component.js.handler.JSNav;
import com.cydatix.component.js.handler.JSTools;
import com.cydatix.component.js.handler.JSWeb;
import com.cydatix.component.js.model.JSResult;
import com.cydatix.component.log.LogChannels;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * js桥: 页面通过 cwbridge://模块/方法?params=json&callbackId=id 调用原生,
 * 按模块名交给 JSWeb(web) JSNav(nav) JSTools(tools) JSDevice(device) 的 JSApi_方法 处理,
 * 结果以 JSResult 经 CWJSBridge._callback(callbackId, result) 回到页面
 */
public class JSBridge implements JSBridgeInterface {

    private static final String TAG = "JSBridge";
    /**
     * Every bridge url starts with this prefix; the WebView is left to load any other url.
     */
    public static final String SCHEME = "cwbridge://";
    private static final String PARAMS = "params";
    private static final String CALLBACK_ID = "callbackId";
    private static final String METHOD_PREFIX = "JSApi_";

    /**
     * 页面加载完成后注入, 页面用 CWJSBridge.call(模块, 方法, 参数, 回调) 调用原生
     */
    private static final String BRIDGE_SCRIPT = "javascript:(function(){"
            + "if(window.CWJSBridge){return;}"
            + "var callbacks={},seq=0;"
            + "window.CWJSBridge={"
            + "call:function(module,method,params,callback){"
            + "var id='';"
            + "if(typeof callback==='function'){id='cb_'+(++seq)+'_'+new Date().getTime();callbacks[id]=callback;}"
            + "var frame=document.createElement('iframe');"
            + "frame.style.display='none';"
            + "frame.src='" + SCHEME + "'+module+'/'+method+'?" + PARAMS + "='+encodeURIComponent(JSON.stringify(params||{}))+'&" + CALLBACK_ID + "='+id;"
            + "document.documentElement.appendChild(frame);"
            + "setTimeout(function(){frame.parentNode.removeChild(frame);},0);"
            + "},"
            + "_callback:function(id,result){var callback=callbacks[id];if(callback){delete callbacks[id];callback(result);}}"
            + "};"
            + "var event=document.createEvent('Events');event.initEvent('CWJSBridgeReady',false,false);document.dispatchEvent(event);"
            + "})();";

    private WebView webView;
    /**
     * Keyed by the host part of the bridge url and filled once, in the constructor.
     */
    private Map<String, JSBridgeBase> modules = new HashMap<>();
    private JSBridgeHandler defaultHandler;
    private JsCallListener jsCallListener;
    /**
     * Main-thread handler, because WebView.loadUrl must run on the UI thread while an api method
     * may call its callback from any thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public JSBridge(IWeb iWeb, WebView webView) {
        this.webView = webView;
        modules.put("web", new JSWeb(iWeb, webView));
        modules.put("nav", new JSNav(iWeb, webView));
        modules.put("tools", new JSTools(iWeb, webView));
        modules.put("device", new JSDevice(iWeb, webView));
    }

    /**
     * 没有对应模块的调用交给此 handler, 不设置时回复 MODEL_NOT_FOUND
     */
    public void setDefaultHandler(JSBridgeHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public void setJsCallListener(JsCallListener jsCallListener) {
        this.jsCallListener = jsCallListener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs after every load, since a new page starts without the bridge object. The script's
        // own window.CWJSBridge check stops a second injection on the same page from resetting its
        // pending callbacks.
        view.loadUrl(BRIDGE_SCRIPT);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log(TAG, "onPageStarted", url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load ordinary urls; returning true keeps the bridge url
        // from being loaded.
        if (url == null || !url.startsWith(SCHEME)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String method = uri.getPath();
        if (method != null && method.startsWith("/")) {
            method = method.substring(1);
        }
        call(uri.getHost(), method, uri.getQueryParameter(PARAMS), uri.getQueryParameter(CALLBACK_ID));
        return true;
    }

    /**
     * 按模块名和方法名调用 JSApi_方法(JSONObject, JSBridgeCallback)
     */
    public void call(String module, String method, String params, String callbackId) {
        Log(TAG, module + "." + method, params);
        // The listener is told before params are parsed, so it also sees malformed calls.
        if (jsCallListener != null) {
            jsCallListener.onJsCall(module + "." + method, params);
        }
        // Created before anything can fail, so each error below still reaches the page's callback.
        JSBridgeCallback callback = createCallback(callbackId);
        JSONObject data;
        try {
            // Empty or missing params become an empty object; text that is not JSON ends the call
            // with PARAM_ERROR.
            data = TextUtils.isEmpty(params) ? new JSONObject() : JSON.parseObject(params);
        } catch (Exception e) {
            postError(callback, JSBridgeBase.PARAM_ERROR, "参数错误");
            return;
        }
        JSBridgeBase target = modules.get(module);
        if (target == null) {
            if (defaultHandler != null) {
                defaultHandler.handler(data, callback);
            } else {
                postError(callback, JSBridgeBase.MODEL_NOT_FOUND, "model为空");
            }
            return;
        }
        Method api;
        try {
            // getMethod finds only public methods with exactly these two parameter types. For the
            // example above, it looks up JSApi_back on the nav module.
            api = target.getClass().getMethod(METHOD_PREFIX + method, JSONObject.class, JSBridgeCallback.class);
        } catch (NoSuchMethodException e) {
            postError(callback, JSBridgeBase.METHOD_NOT_FOUND, "无法找到相关方法");
            return;
        }
        try {
            api.invoke(target, data, callback);
        } catch (InvocationTargetException e) {
            LogChannels.webChannel.errorWithThrowable(e.getCause(), "%s.%s", module, method);
            postError(callback, JSBridgeBase.INNER_ERROR, "程序出错");
        } catch (Exception e) {
            LogChannels.webChannel.errorWithThrowable(e, "%s.%s", module, method);
            postError(callback, JSBridgeBase.UNKNOWN_ERROR, "未知错误");
        }
    }

    private JSBridgeCallback createCallback(final String callbackId) {
        return new JSBridgeCallback() {
            @Override
            public void callBack(JSONObject result) {
                // The id is captured for each call, so every answer goes back to the page callback
                // that made that call.
                sendResult(callbackId, result);
            }
        };
    }

    /**
     * 页面没有传回调 id 时不回传
     */
    final void sendResult(String callbackId, JSONObject result) {
        Log(TAG, "callback " + callbackId, result == null ? null : result.toJSONString());
        if (TextUtils.isEmpty(callbackId) || webView == null) {
            return;
        }
        // JSON.toJSONString turns the id into a quoted script string and the result into an object
        // literal, so both drop straight into the call. The window.CWJSBridge&& guard skips the
        // call when the page has no bridge object.
        final String script = "javascript:window.CWJSBridge&&CWJSBridge._callback(" + JSON.toJSONString(callbackId) + "," + JSON.toJSONString(result) + ");";
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    private void postError(JSBridgeCallback callback, int code, String errMsg) {
        JSResult result = new JSResult();
        result.setCode("" + code);
        result.setErrMsg(errMsg);
        callback.callBack(result.toJSONObject());
    }

    /**
     * 以 JSResult 的 data 回传
     */
    public static void callEventCallback(JSBridgeCallback callback, JSONObject data) {
        // A null callback is ignored; the data goes out on a JSResult whose code and errMsg are
        // left unset.
        if (callback != null) {
            JSResult result = new JSResult();
            result.setData(data);
            callback.callBack(result.toJSONObject());
        }
    }

    /**
     * Writes a debug line to the web log channel, made of tag, method and message.
     */
    public static void Log(String tag, String method, String msg) {
        LogChannels.webChannel.debug("%s %s : %s", tag, method, msg);
    }
}
