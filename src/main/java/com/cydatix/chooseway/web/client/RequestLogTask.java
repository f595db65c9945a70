/*
 * Main-thread task that appends a plain request entry for one URL to the debug panel, with the
 * URL's host part and query parameters listed.
 */
package com.cydatix.chooseway.web.client;

import com.cydatix.component.helper.HtmlParser;

class RequestLogTask implements Runnable {
    final DebugLogPanel owner;
    final String message;

    RequestLogTask(DebugLogPanel owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.titleView.append(HtmlParser.fromHtml(owner.buildRequestHtml(message,"发起请求")));

    }
}
