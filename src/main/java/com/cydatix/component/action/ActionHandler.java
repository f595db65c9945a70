/*
 * Wraps a Context. Each handle call creates a fresh UrlDispatcher for that context, dispatches the
 * action with null as the second argument and returns the dispatcher's result.
 */
package com.cydatix.component.action;

import android.content.Context;

/**
 * 处理按钮等控件上配置的 action, 交给 UrlDispatcher 分发
 */
public class ActionHandler {

    private Context context;

    /**
     * Private, so instances come only from with().
     */
    private ActionHandler(Context context) {
        this.context = context;
    }

    public static ActionHandler with(Context context) {
        return new ActionHandler(context);
    }

    /**
     * @return action 被打开时为 true
     */
    public boolean handle(String action) {
        return UrlDispatcher.create(context).dispatch(action, null);
    }
}
