/*
 * Handles navigation requests from a web page against its host: showing or hiding the top bar and
 * close button, opening a URL in a new WebViewActivity, closing, and going back, forward or
 * reloading. Work that touches views is posted to a main-looper Handler, while openUrl and close
 * start or finish activities directly. Apart from postParamError on bad input, none of the methods
 * calls the callback.
 */
package com.cydatix.component.js.handler;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.cydatix.chooseway.web.activity.WebViewActivity;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.js.bridge.JSBridgeBase;
import com.cydatix.component.js.bridge.JSBridgeCallback;
import com.alibaba.fastjson.JSONObject;

public class JSWeb extends JSBridgeBase {

    private static final String URL = "url";
    private static final String HIDE = "hide";

    /**
     * It is created on the main looper in the constructor, so every posted Runnable runs on the UI
     * thread.
     */
    private Handler handler ;
    public JSWeb(IWeb iWeb, WebView webView){
        super(iWeb,webView);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 是否显示Bar
     */
    public void JSApi_hideBar(JSONObject param, final JSBridgeCallback callback){
        if (param ==null || param.getString(HIDE)==null){
            postParamError(callback);
            return;
        }
        // 隐藏 y 显示n
        final String hideValue = param.getString(HIDE);
        // The value is final so the posted Runnable can read it; "y" hides the bar and any other
        // string, including an empty one, shows it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                iWeb.getWebTopBarProxy().setBarVisible(!"y".equals(hideValue));
            }
        });
    }

    public void JSApi_hideBar(JSONObject param){
        JSApi_hideBar(param,null);
    }
    /**
     * 启动另一个Web
     */
    public void JSApi_openUrl(JSONObject param, JSBridgeCallback callback){
        if (param ==null || param.getString(URL)==null){
            postParamError(callback);
            return;
        }
        Intent intent = new Intent(iWeb.getBaseActivity(), WebViewActivity.class);
        // The URL is passed as an intent extra under the same "url" key it was read from.
        intent.putExtra(URL, param.getString(URL));
        iWeb.getBaseActivity().startActivity(intent);
    }

    public void JSApi_openUrl(JSONObject param){
        JSApi_openUrl(param,null);
    }

    /**
     * 关闭
     */
    public void JSApi_close(JSONObject param, JSBridgeCallback callback){
        // This finishes the host activity directly rather than through iWeb.close, which the JSNav
        // menu uses.
        iWeb.getBaseActivity().finish();
    }

    public void JSApi_close(JSONObject param){
        JSApi_close(param,null);
    }
    /**
     * 后退
     */
    public void JSApi_back(JSONObject param, JSBridgeCallback callback){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // WebView history is used first; the back action goes to iWeb.back only when the
                // WebView cannot go back or there is no WebView.
                if(webView!=null){
                    if(webView.canGoBack()){
                        webView.goBack();
                    }else{
                        iWeb.back();
                    }
                }else {
                    iWeb.back();
                }
            }
        });
    }

    public void JSApi_back(JSONObject param){
        JSApi_back(param,null);
    }

    /**
     * 前进
     */
    public void JSApi_forward(JSONObject param, JSBridgeCallback callback){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(webView!=null){
                    // At the end of forward history nothing happens.
                    if(webView.canGoForward()){
                        webView.goForward();
                    }
                }
            }
        });
    }

    public void JSApi_forward(JSONObject param){
        JSApi_forward(param,null);
    }

    /**
     * 刷新
     */
    public void JSApi_refresh(JSONObject param, JSBridgeCallback callback){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The current page is reloaded on the UI thread.
                webView.reload();
            }
        });
    }

    public void JSApi_refresh(JSONObject param){
        JSApi_refresh(param,null);
    }

    /**
     * 是否显示关闭按钮
     */
    public void JSApi_hideClose(JSONObject param, JSBridgeCallback callback){
        // 隐藏 y
        if (param ==null || param.getString(HIDE)==null){
            postParamError(callback);
            return;
        }
        final String hideValue = param.getString(HIDE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The host is cast to WebViewActivity; in any other host the cast fails inside the
                // try, the error is only printed, and the close button stays as it was.
                try {
                    ((WebViewActivity)iWeb.getBaseActivity()).getWebTopBarProxy().setCloseVisible(!"y".equals(hideValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public void JSApi_hideClose(JSONObject param){
        JSApi_hideClose(param,null);
    }
}
