/*
 * Adds request, page-load-start and error events to the JS call notifications.
 */
package com.cydatix.chooseway.web.client;

public interface WebLogListener extends JsCallListener{

    void onRequest(String method);

    void onLoadStart(String method);

    void onError(String errorCode, String description, String errorMsg);
}
