/*
 * Shows the "content" parameter as a toast and always returns true, with no other effect.
 */
package com.cydatix.component.action.executor;

import com.cydatix.component.action.router.ActionRequest;
import com.cydatix.component.helper.ToastHelper;

/**
 * Toast执行器
 */
public class ToastExecutor extends ActionExecutor {

    public ToastExecutor(ActionRequest action) {
        super(action);
    }

    @Override
    public boolean execute() {
        String content = action.getParams().get("content");
        ToastHelper.show(content);
        return true;
    }

}
