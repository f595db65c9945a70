/*
 * Main-thread task that appends a JS call entry to the debug panel: the call name becomes a header
 * and the content is pretty-printed as JSON with colored keys.
 */
package com.cydatix.chooseway.web.client;

import com.cydatix.component.helper.HtmlParser;

class JsCallLogTask implements Runnable {
    final String name;
    final String content;
    final DebugLogPanel owner;

    JsCallLogTask(DebugLogPanel owner, String name, String content) {
        this.owner = owner;
        this.name = name;
        this.content = content;
    }

    @Override
    public void run() {
        owner.titleView.append(HtmlParser.fromHtml(owner.buildJsCallHtml("JS调用" + name, content)));
    }
}
