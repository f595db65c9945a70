package com.cydatix.component.action;

import android.content.Context;

/**
 * 从页面分发 action, 交给 UrlDispatcher 处理
 */
public class ActionDispatcher {

    private Context context;

    private ActionDispatcher(Context context) {
        this.context = context;
    }

    public static ActionDispatcher from(Context context) {
        return new ActionDispatcher(context);
    }

    public boolean dispatch(String action) {
        return UrlDispatcher.create(context).dispatch(action, null);
    }
}
