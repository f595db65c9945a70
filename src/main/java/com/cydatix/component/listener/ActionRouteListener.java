/*
 * Click listener that sends a stored route target to UrlDispatcher. It ignores clicks made within
 * one second of its own construction, and any click when the target is null or empty.
 */
package com.cydatix.component.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cydatix.component.action.UrlDispatcher;

/**
 * 路由监听器
 */
public class ActionRouteListener implements View.OnClickListener {
    /**
     * 上下文
     */
    private Context context;

    /**
     * 路由目标
     */
    private String routeTarget;

    /**
     * 创建时间，创建后1秒内的点击被忽略
     */
    private long lastClickTime = 0;

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param routeTarget 路由目标
     */
    public ActionRouteListener(Context context, String routeTarget) {
        this.routeTarget = routeTarget;
        this.context = context;
        // The click clock starts at construction and is not written again in this class, so the
        // one-second guard counts only from creation.
        this.lastClickTime = System.currentTimeMillis();
    }

    /**
     * 点击事件
     *
     * @param view 视图
     */
    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Example: built at 5000 ms, a click at 5600 ms is dropped and a click at 6000 ms
        // dispatches.
        if (currentTime - lastClickTime >= 1000) {
            if (!TextUtils.isEmpty(routeTarget)) {
                UrlDispatcher.create(context).dispatchThrottled(routeTarget);
            }
        }
    }
}
