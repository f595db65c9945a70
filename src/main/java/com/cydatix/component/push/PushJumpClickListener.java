/*
 * Close-button handler for PushJumpActivity that dispatches the push action with throttling and
 * then finishes the activity, so the page always closes after one tap.
 */
package com.cydatix.component.push;

import android.view.View;

import com.cydatix.component.action.UrlDispatcher;

/**
 * 推送消息跳转页面按钮：执行推送行为并关闭页面
 *
 */
class PushJumpClickListener implements View.OnClickListener
{
    final PushJumpActivity activity;

    PushJumpClickListener(final PushJumpActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Dispatch runs first, while the activity is still alive to serve as the dispatcher's
        // context.
        UrlDispatcher.create(activity).dispatchThrottled(activity.getAction());
        activity.finish();
    }
}
