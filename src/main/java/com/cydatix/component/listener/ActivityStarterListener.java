/*
 * Click listener that starts one fixed Activity. The Intent is built once in the constructor from
 * the given context and class, then reused for every click.
 */
package com.cydatix.component.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Activity启动监听器
 */
public class ActivityStarterListener implements View.OnClickListener {
    /**
     * 上下文
     */
    private Context context;

    /**
     * 意图
     */
    private Intent intent;

    /**
     * 构造函数
     *
     * @param context   上下文
     * @param component Activity类
     */
    public ActivityStarterListener(Context context, Class<? extends Activity> component) {
        intent = new Intent(context, component);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Each click launches the same Intent object from the context captured at construction.
        context.startActivity(intent);
    }
}
