/*
 * Click listener that sends its stored action string through a UrlDispatcher created for its
 * context, passing the optional callback. With the two-argument constructor the callback stays
 * null.
 */
package com.cydatix.component.action.link;

import android.content.Context;
import android.view.View;

import com.cydatix.component.action.UrlDispatcher;

/**
 * Action链接的点击事件触发
 */
public class ActionClickListener implements View.OnClickListener {

    private String actionName;
    private Context context;
    private ActionCallback callback;

    public ActionClickListener(Context context, String actionName) {
        this.actionName = actionName;
        this.context = context;
    }

    public ActionClickListener(Context context, String actionName, ActionCallback callback) {
        this.actionName = actionName;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // A new dispatcher is created on every click rather than kept.
        UrlDispatcher.create(context).dispatch(actionName, callback);
    }

}
