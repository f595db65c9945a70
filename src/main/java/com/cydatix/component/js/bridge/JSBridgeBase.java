/*
 * Holds the status codes and the IWeb and WebView pair shared by JS bridge classes. postParamError
 * returns a JSResult as JSON through a JSBridgeCallback and also shows a toast. getMsg reads
 * string resources through the IWeb's activity.
 */
package com.cydatix.component.js.bridge;

import android.webkit.WebView;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.js.model.JSResult;

/**
 * js桥接口基类,定义相关常量key,以及相关通知方法
 */
public class JSBridgeBase {

    public static final int SUCCESS = 100;// 正常

    // 1100: 没登录，1101: model为空，1102: 无法找到相关方法，1103：参数错误，1199: 未知错误 ，1200 :程序出错
    public static final int NO_LOGIN = -1100;// 1100：没登录

    /**
     * Each error code is the negated number from the list above, so parameter error 1103 is sent
     * as -1103.
     */
    public static final int MODEL_NOT_FOUND = -1101;// 1101：model为空
    public static final int METHOD_NOT_FOUND = -1102;// 1102：无法找到相关方法
    public static final int PARAM_ERROR = -1103;// 1103：参数错误
    public static final int UNKNOWN_ERROR = -1199; // 未知错误
    public static final int INNER_ERROR = -1200; // 1200 :程序出错
    public IWeb iWeb;
    public WebView webView;

    public JSBridgeBase(IWeb iWeb, WebView webView) {
        this.iWeb = iWeb;
        this.webView = webView;
    }

    protected JSResult getJSResult() {
        return new JSResult();
    }

    /**
     * 客户端参数错误
     *
     */
    protected void postParamError(JSBridgeCallback callBack) {
        if (callBack != null) {
            JSResult result = new JSResult();
            // The code is stored as text, so PARAM_ERROR goes out as "-1103".
            result.setCode("" + JSBridgeBase.PARAM_ERROR);
            result.setErrMsg("参数错误");
            callBack.callBack(result.toJSONObject());
        }
        // The toast shows even when no callback is given.
        ToastHelper.show("参数错误");
    }

    protected String getMsg(int id) {
        // Requires iWeb to supply an activity.
        return iWeb.getBaseActivity().getResources().getString(id);
    }
}
