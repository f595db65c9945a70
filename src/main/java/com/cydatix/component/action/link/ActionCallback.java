/*
 * Outcome listener for an action: success, failure message or cancellation.
 */
package com.cydatix.component.action.link;

/**
 * 事件回调
 */
public interface ActionCallback<T> {

    void onSuccess(T call);

    void onFail(String msg);

    void onCancel();

}
