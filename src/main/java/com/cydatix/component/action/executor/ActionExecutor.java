/*
 * Base class for executors; it holds the ActionRequest that each subclass reads its context,
 * parameters and callback from.
 */
package com.cydatix.component.action.executor;

import com.cydatix.component.action.router.ActionRequest;

/**
 * Action执行器
 */
public abstract class ActionExecutor implements Executable {

    ActionRequest action;

    public ActionExecutor(ActionRequest action) {
        this.action = action;
    }


}
