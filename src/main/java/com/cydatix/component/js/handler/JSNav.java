/*
 * Lets a web page drive the native top bar: its colour and alpha, its right-hand buttons, and a
 * "more" button whose popup entries trigger reload, close, share or a native action. Each bridge
 * method validates its JSON and parses it with fastjson on the calling thread. It then posts the
 * bar change to the main-thread Handler, so view work runs on the UI thread. The one-argument
 * overloads pass a null callback to the two-argument forms. Menu clicks go through handler, which
 * maps an item's type to an action.
 */
package com.cydatix.component.js.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.js.bridge.JSBridgeBase;
import com.cydatix.component.js.bridge.JSBridgeCallback;
import com.cydatix.component.js.model.WebBarItem;
import com.cydatix.component.js.model.WebBarShare;
import com.cydatix.component.share.ShareModel;
import com.cydatix.component.share.SharePopup;
import com.cydatix.component.util.WebBarClickCallback;
import com.cydatix.component.util.WebBarPopup;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JSNav extends JSBridgeBase {
    private static final String COLOR = "color";
    private static final String ALPHA = "alpha";
    private static final String ITEM = "item";
    private static final String LIST = "list";

    /**
     * These are the type codes carried by WebBarItem.getType and compared in handler; the popup
     * builder uses the literal 3 for SHARE.
     */
    private final int REFRESH = 1,// 1刷新 2关闭 3分享 4原生事件
            CLOSE = 2,
            SHARE = 3,
            ACTION = 4;


    /**
     * It is bound to the main looper in the constructor, and every top-bar update is posted
     * through it.
     */
    private Handler handler;

    public JSNav(IWeb iWeb, WebView webView) {
        super(iWeb, webView);
        handler = new Handler(Looper.getMainLooper());

    }

    /**
     * 设置头部的颜色和透明度
     */
    public void JSApi_setBgColor(JSONObject param){
        JSApi_setBgColor(param,null);
    }

    /**
     * 设置头部的颜色和透明度
     */
    public void JSApi_setBgColor(JSONObject param,final JSBridgeCallback callback){
        // ALPHA is null-checked because assigning getFloat to a primitive float below would
        // otherwise throw on unboxing.
        if (param ==null || param.getString(COLOR) ==null || param.getFloat(ALPHA) ==null){
            postParamError(callback);
            return;
        }
        final String color = param.getString(COLOR);
        final float alpha = param.getFloat(ALPHA);
        handler.post(new Runnable() {
            @Override
            public void run() {
                iWeb.getWebTopBarProxy().setBgColor(color,alpha);
            }
        });
    }





    /**
     * 增加右侧item按钮
     */
    public void JSApi_addRightItems(JSONObject param){
        JSApi_addRightItems(param,null);
    }

    /**
     * 增加右侧item按钮
     */
    public void JSApi_addRightItems(JSONObject param,JSBridgeCallback callback){
        if (param ==null || param.getString(LIST)==null){
            postParamError(callback);
            return;
        }

        // LIST holds a JSON array string; each element becomes one WebBarItem, and the whole list
        // is handed to setRightItems.
        final List<WebBarItem> list = JSON.parseArray(param.getString(LIST),WebBarItem.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                iWeb.getWebTopBarProxy().setRightItems(list);
            }
        });

    }

    /**
     * 添加以...显示的更多功能
     */
    public void JSApi_addMoreFun(JSONObject param){
        JSApi_addMoreFun(param,null);
    }

    /**
     * 添加以...显示的更多功能
     */
    public void JSApi_addMoreFun(JSONObject param,JSBridgeCallback callback){
        if (param ==null || param.getString(ITEM)==null){
            postParamError(callback);
            return;
        }

        // ITEM is a JSON object whose imgUrl becomes the more-button icon and whose list holds one
        // JSON string per menu entry.
        final WebBarItem item = JSON.parseObject(param.getString(ITEM),WebBarItem.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                iWeb.getWebTopBarProxy().setMoreButton(item.getImgUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Menu entries are parsed on every click rather than once when the button
                        // is set, so each tap builds a fresh list.
                        List<WebBarItem> barItems = new ArrayList<>();
                        for (String itemJson : item.getList()) {
                            WebBarItem info = JSON.parseObject(itemJson, WebBarItem.class);
                            // Type 3 entries are parsed again as WebBarShare so that handler's
                            // SHARE branch can cast them; an entry left as a plain WebBarItem
                            // would fail that cast.
                            switch (info.getType()) {
                                case 3:
                                    barItems.add(JSON.parseObject(itemJson, WebBarShare.class));
                                    break;
                                default:
                                    barItems.add(info);
                                    break;
                            }
                        }

                        // The popup is anchored to the top bar's anchor view, and the chosen item
                        // is routed to handler.
                        WebBarPopup.show(iWeb.getBaseActivity(), barItems, new WebBarClickCallback() {
                            @Override
                            public void onClick(WebBarItem webBarItem) {
                               handler(webBarItem);
                            }
                        }, iWeb.getWebTopBarProxy().getAnchorView());
                    }
                });
            }
        });

    }

    /**
     * 点击响应
     */
    final void handler(WebBarItem info) {
        // Types other than 1 to 4 match no case and do nothing.
        switch (info.getType()) {
            case REFRESH:
                webView.reload();
                break;
            case CLOSE:
                iWeb.close();
                break;
            case SHARE:
                // The cast holds because the menu builder created SHARE entries as WebBarShare.
                ShareModel model = new ShareModel((WebBarShare) info);
                SharePopup sharePopup = new SharePopup(iWeb.getBaseActivity(), model);
                sharePopup.showAt(webView);
                break;
            case ACTION:
                // The item's action string goes to the throttled dispatcher.
                UrlDispatcher.create(iWeb.getBaseActivity()).dispatchThrottled(info.getAction());
                break;
        }
    }
}
