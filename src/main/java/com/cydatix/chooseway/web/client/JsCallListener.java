/*
 * Notified with a method name and its parameter string for each JS call.
 */
package com.cydatix.chooseway.web.client;

public interface JsCallListener {
    void onJsCall(String methodName, String params);
}
