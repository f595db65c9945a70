/*
 * Serves a mixed set of web-page requests: sharing through a popup, one-shot location, the loading
 * indicator, toasts and alerts, native route dispatch, dialling, opening a chat link and page
 * analytics. Each two-argument method validates its JSON and does its work on the calling thread,
 * with no Handler. Share and location reply through the callback once their asynchronous outcome
 * arrives, while the rest call back only on bad input. The one-argument overloads pass a null
 * callback to their two-argument forms, except the loading methods, which repeat the same single
 * call.
 */
package com.cydatix.component.js.handler;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.EventIds;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.js.bridge.JSBridgeBase;
import com.cydatix.component.js.bridge.JSBridgeCallback;
import com.cydatix.component.js.model.JSResult;
import com.cydatix.component.location.LocationListener;
import com.cydatix.component.location.LocationManager;
import com.cydatix.component.location.model.Address;
import com.cydatix.component.location.model.LocationWithAddress;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.share.ShareModel;
import com.cydatix.component.share.SharePopup;
import com.cydatix.component.track.model.TrackEntity;
import com.cydatix.component.util.DateUtils;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.HashMap;

public class JSTools extends JSBridgeBase {


    public JSTools(IWeb iWeb, WebView webView) {
        super(iWeb, webView);
    }

    public void JSApi_share(JSONObject param, final JSBridgeCallback callback) {
        // The whole parameter object is turned back into a JSON string and parsed into a
        // ShareModel; a null param gives a null model and a parameter error.
        final ShareModel shareModel = param == null ? null : JSON.parseObject(param.toJSONString(),ShareModel.class);
        if(shareModel ==null){
            postParamError(callback);
            return;
        }
        // jsResult is final so that the anonymous listener below can capture it and fill it when
        // the share outcome arrives.
        final JSResult jsResult = getJSResult();
        // An empty image counts as failure: the user sees a toast and the page gets result "fail"
        // without any popup being shown.
        if (TextUtils.isEmpty(shareModel.getImg())) {
            ToastHelper.show("分享参数为空！");
            jsResult.setData(JSResult.putKeyValue("result", "fail"));
            callback.callBack(jsResult.toJSONObject());
            return;
        }

        SharePopup sharePopup = new SharePopup(iWeb.getBaseActivity(), shareModel);
        sharePopup.setShareListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Success, error and cancel each write their outcome into the same captured
                // result, send it, and log under the "onAxdShare" tag.
                jsResult.setData(JSResult.putKeyValue(null, "result", "success"));
                callback.callBack(jsResult.toJSONObject());
                LogChannels.webChannel.log("onAxdShare", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                jsResult.setData(JSResult.putKeyValue("result", "fail"));
                callback.callBack(jsResult.toJSONObject());
                LogChannels.webChannel.log("onAxdShare", "onError");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // 新浪微博的取消按成功处理
                if (SinaWeibo.NAME.equals(platform.getName())) {
                    jsResult.setData(JSResult.putKeyValue(null, "result", "success"));
                    callback.callBack(jsResult.toJSONObject());
                } else {
                    // A cancel on any other platform reports "cancel".
                    jsResult.setData(JSResult.putKeyValue(null, "result", "cancel"));
                    callback.callBack(jsResult.toJSONObject());
                }


                LogChannels.webChannel.log("onAxdShare", "onCancel");
            }
        });
        // The popup is shown at the WebView, and nothing is sent back until one of the listener
        // methods runs.
        sharePopup.showAt(webView);
    }


    /**
     * 获取当前实时位置信息
     */
    public void JSApi_getLocation(JSONObject param,  final JSBridgeCallback callback) {

        // The param is not read; the reply comes from the location listener, with the resolved
        // Address as data on success.
        LocationManager.getInstance()
                .locate(iWeb.getBaseActivity(), new LocationListener() {
                    @Override
                    public void onReceiveSuccess(LocationWithAddress locationWithAddress) {
                        Address address = locationWithAddress.getAddress();
                        // Both location replies use a plain new JSResult instead of getJSResult.
                        JSResult jsResult = new JSResult();
                        jsResult.setData(address);
                        callback.callBack(jsResult.toJSONObject());
                    }

                    @Override
                    public void onReceiveFail(int code) {
                        JSResult jsResult = new JSResult();
                        // On failure the code is INNER_ERROR in string form, and the same message
                        // is also shown to the user as a toast.
                        jsResult.setCode("" + JSBridgeBase.INNER_ERROR);
                        jsResult.setErrMsg("获取位置失败");
                        ToastHelper.show("获取位置失败");
                        callback.callBack(jsResult.toJSONObject());
                    }
                });
    }

    /**
     * 显示提示加载框
     */
    public void JSApi_showLoading(JSONObject param,final JSBridgeCallback callback) {
        // Both showLoading overloads make the same call and never invoke the callback.
        iWeb.getBaseActivity().showLoading(true);
    }
    public void JSApi_showLoading(JSONObject param) {
        iWeb.getBaseActivity().showLoading(true);
    }

    /**
     * 关闭提示加载框
     */
    public void JSApi_hideLoading(JSONObject param,final JSBridgeCallback callback) {
        // Both hideLoading overloads dismiss the activity's loading indicator without replying.
        iWeb.getBaseActivity().dismissLoading();
    }
    public void JSApi_hideLoading(JSONObject param) {
        iWeb.getBaseActivity().dismissLoading();
    }

    /**
     * 显示提示信息
     */
    public void JSApi_showToast(JSONObject param,  final JSBridgeCallback callback) {
        if(param!=null) {
            String content = param.getString("content");
            String type = param.getString("type");
            // Both content and type must be non-empty; type is passed to ToastHelper together with
            // the content.
            if(TextUtils.isEmpty(content) || TextUtils.isEmpty(type)){
                postParamError(callback);
                return;
            }
            ToastHelper.showWithType(content,type);
        }else{
            postParamError(callback);
        }
    }
    public void JSApi_showToast(JSONObject param) {
        JSApi_showToast(param,null);
    }

    /**
     * 显示alert框
     */
    public void JSApi_showAlert(JSONObject param,  final JSBridgeCallback callback) {
        if(param!=null){
            String content = param.getString("content");// 提示内容
            String type = param.getString("type");// 文本类型
            String title = param.getString("title");// 标题
            // Only content and title are required; type is read but not checked here.
            if(TextUtils.isEmpty(content)||TextUtils.isEmpty(title)){
                postParamError(callback);
                return;
            }
            // The dialog has a single OK button with an empty click listener and uses
            // Gravity.CENTER, so pressing it sends no reply to the page.
            DialogFactory.showDialog(iWeb.getBaseActivity(), title, content, Gravity.CENTER, new DialogButton[]{new DialogButton(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            })});
        }else {
            postParamError(callback);
        }
    }

    public void JSApi_showAlert(JSONObject param) {
        JSApi_showAlert(param,null);
    }
    /**
     * 调用原生分发方法
     */
    public void JSApi_dispatch(JSONObject param, final JSBridgeCallback callback) {
        if (param != null) {
            String action = param.getString("action");
            if (TextUtils.isEmpty(action)) {
                postParamError(callback);
                return;
            }
            // An action that passes the route check goes to the throttled dispatcher; any other is
            // dropped without a reply.
            if (isCommonAction(action)) {
                UrlDispatcher.create(iWeb.getBaseActivity()).dispatchThrottled(action);
            }
        } else {
            postParamError(callback);
        }
    }

    public void JSApi_dispatch(JSONObject params){
        JSApi_dispatch(params,null);
    }


    /**
     * 去掉action前7个字符后取'?'之前的路由，按'/'拆分判断是否含有目录
     */
    private boolean isCommonAction(String action) {
        String route = null;
        String url = action.substring(7);
        String[] routeArr = url.split("\\?");
        // Continuing the example, splitting on '?' gives the route "/b"; a string that is only '?'
        // splits to an empty array, so the route becomes "".
        if (routeArr.length >= 1) {
            route = routeArr[0];
        } else {
            route = "";
        }
        routeArr = route.split("/");
        // "/b" splits into "" and "b", length 2, so the action passes. A route made only of '/'
        // characters splits to an empty array and returns false, while "" splits to one empty
        // element and passes.
        return routeArr.length > 0;
    }

    /**
     * 调用拨打电话
     */
    public void JSApi_tel(JSONObject param,final JSBridgeCallback callback) {
        if (param != null) {
            String telephone = param.getString("telephone");
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // the number is appended exactly as read.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://" + telephone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            iWeb.getBaseActivity().startActivity(intent);
        }
    }

    public void JSApi_tel(JSONObject param){JSApi_tel(param,null);}


    /**
     * 打开QQ
     */
    public void JSApi_openQQ(JSONObject param,final JSBridgeCallback callback) {
        if (param != null) {
            String qq = param.getString("qq");
            // The qq value becomes the uin query parameter of an mqqwpa chat URI, which is opened
            // with ACTION_VIEW.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            iWeb.getBaseActivity().startActivity(intent);
        }
    }

    public void JSApi_openQQ(JSONObject param){JSApi_openQQ(param,null);}

    /**
     * H5页面统计上报
     */
    public void JSApi_stats(JSONObject param, JSBridgeCallback callback) {
        if(param!=null){
            // Fields sent by the page are copied into a TrackEntity through its JSON string, and
            // the native fields are then set over them.
            TrackEntity entity = JSON.parseObject(param.toJSONString(), TrackEntity.class);
            if (entity == null) {
                JSResult result = new JSResult();
                result.setData(JSResult.putKeyValue("result", "fail"));
                if (callback != null) {
                    callback.callBack(result.toJSONObject());
                }
            }
            BaseActivity activity = iWeb.getBaseActivity();
            // The event time is stamped here, and the current and previous pages come from the
            // activity's place, so any values the page sent for these fields are overwritten.
            entity.setEventTime(DateUtils.formatDateTime(new Date()));
            entity.setCurrentUrl(activity.getPlace().getPageCurrent().getTrackUrl());
            entity.setPageId(activity.getPlace().getPageCurrent().getPageId());// 页面标识
            entity.setPageName(activity.getPlace().getPageCurrent().getPageName());//页面名称
            entity.setRefererUrl(activity.getPlace().getPagePrev().getTrackUrl());
            entity.setRefererPageId(activity.getPlace().getPagePrev().getPageId());//页面标识
            entity.setRefererPageName(activity.getPlace().getPagePrev().getPageName());//页面名称
            // The filled entity goes to EventIds.track, and no reply is sent on this path.
            EventIds.track(entity);
        }
    }

    public void JSApi_stats(JSONObject param){
        JSApi_stats(param,null);
    }

}
