/*
 * Logs the request parameters on the base log channel and reports success without showing
 * anything.
 */
package com.cydatix.component.action.executor;

import com.cydatix.component.action.router.ActionRequest;
import com.cydatix.component.log.LogChannels;

/**
 * 弹窗广告图
 */
public class ADImageExecutor extends ActionExecutor {

    public ADImageExecutor(ActionRequest action) {
        super(action);
    }

    @Override
    public boolean execute() {

        LogChannels.baseChannel.log("请求参数 %s", action.getParams().toString());

        return true;
    }

}
