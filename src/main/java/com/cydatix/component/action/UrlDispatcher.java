package com.cydatix.component.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cydatix.chooseway.web.activity.WebViewActivity;
import com.cydatix.component.action.router.ActionNode;
import com.cydatix.component.action.router.ActionRegistry;
import com.cydatix.component.action.router.ActionRequest;
import com.cydatix.component.action.link.ActionCallback;
import com.cydatix.component.log.LogChannels;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlDispatcher {

    private Context context;
    private boolean newTask;

    /**
     * Extra parameters from setParams, merged after the URL's own, so they win on duplicate keys.
     */
    private Map<String,String> params;

    private UrlDispatcher(Context context, boolean newTask){
        this.context = context;
        this.newTask = newTask;
    }

    public static UrlDispatcher create(Context context){
        return new UrlDispatcher(context,false);
    }

    public static UrlDispatcher create(Context context,boolean newTask){
        return new UrlDispatcher(context,newTask);
    }

    /**
     * Static, so the one-second gate in dispatchThrottled applies across all dispatcher instances.
     */
    private static long lastDispatchTime = 0L;

    public boolean dispatchThrottled(String url){
        long now = System.currentTimeMillis();
        // A call within 1000 ms of the last accepted one returns false without dispatching; the
        // timestamp moves even when the accepted dispatch itself fails.
        if(now - lastDispatchTime > 1000L){
            lastDispatchTime = now;
            return dispatch(url,null);
        }
        return false;
    }

    public boolean dispatch(String url,ActionCallback callBack){

        boolean b = false;

        LogChannels.actionChannel.log("ACTION -->%s", url);

        // Any URL starting with "http", https included, opens WebViewActivity with the URL as the
        // "url" extra.
        if(!TextUtils.isEmpty(url) && url.startsWith("http")){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            this.context.startActivity(intent);
            b = true;
        }else if(!TextUtils.isEmpty(url) && url.startsWith("cw://")){

            url = url.replace("cw://","");

            String[] temps = url.split("\\?");
            String path = "";
            Map<String,String> params = new HashMap<>();

            if(temps.length >= 1){
                path = temps[0];
            }

            if(temps.length >= 2){
                String p = temps[1];

                String[] per = p.split("&");

                for(String s : per){
                    // A pair without '=' maps its key to an empty string, "a=b=c" keeps only "b",
                    // a bare "=" splits to an empty array and is skipped, and later duplicate keys
                    // overwrite earlier ones.
                    String[] kv = s.split("=");

                    String key = "";
                    String value = "";

                    if(kv.length >= 1){
                        key = kv[0];
                    }

                    if(kv.length >= 2){
                        value = kv[1];

                        try {
                            // URLDecoder also turns '+' into a space.
                            value = URLDecoder.decode(value, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }

                    if(kv.length >= 1){
                        params.put(key, value);
                    }
                }
            }

            // 对路由进行查找
            b = route(path, params,callBack);

        }

        return b;
    }

    public UrlDispatcher setParams(Map<String,String> params){
        this.params = params;
        return this;
    }

    private boolean route(String path,Map<String,String> params,ActionCallback callBack){

        boolean exec = false;

        ActionRequest request = buildRequest(path);

        if(request != null) {

            if(this.params != null){
                params.putAll(this.params);
            }

            request.setParams(params);
            request.setContext(context);
            request.setNewTask(newTask);
            request.setCallBack(callBack);

            // Walks the route tree one segment per level; null means no node matches these
            // segments.
            ActionNode target = ActionRegistry.getInstance().route(request);


            if (target == null) {
                LogChannels.actionChannel.log("不支持此协议！");
            } else {
                exec = target.execute();
            }
        }

        return exec;
    }

    private ActionRequest buildRequest(String path){

        // Only a path made solely of slashes splits to an empty array and yields null, which
        // matters because setPath reads the first segment.
        String[] paths = path.split("/");
        ActionRequest request = null;

        if(paths.length < 1){
            return null;
        }else {
            request = new ActionRequest();
            List<String> pathArray = new ArrayList<>();
            Collections.addAll(pathArray,paths);
            request.setPath(pathArray);
        }

        return request;
    }

}
