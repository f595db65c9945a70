/*
 * Main-thread task that appends a URL-loading entry to the debug panel, using the same
 * host-and-parameter layout as other request entries.
 */
package com.cydatix.chooseway.web.client;

import com.cydatix.component.helper.HtmlParser;

class LoadingLogTask implements Runnable {
    final DebugLogPanel owner;
    final String message;

    LoadingLogTask(DebugLogPanel owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.titleView.append(HtmlParser.fromHtml(owner.buildRequestHtml(message,"发起URlLoading请求")));

    }
}
