/*
 * Main-thread task that parses a prebuilt HTML error message into styled text and appends it to
 * the debug panel's view.
 */
package com.cydatix.chooseway.web.client;

import com.cydatix.component.helper.HtmlParser;

class ErrorLogTask implements Runnable {
    final String message;
    final DebugLogPanel owner;

    ErrorLogTask(DebugLogPanel owner, String sb) {
        this.owner = owner;
        message = sb;
    }

    @Override
    public void run() {
        owner.titleView.append(HtmlParser.fromHtml(message));
    }
}
