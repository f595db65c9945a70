/*
 * Splits a URL into the part before its query and a map of its parameters, for display by
 * DebugLogPanel.
 */
package com.cydatix.chooseway.web.client;

import com.cydatix.component.helper.ListHelper;

import java.util.Map;

class RequestInfo {
    private String url;
    Map<String, String> params;
    final DebugLogPanel owner;

    RequestInfo(DebugLogPanel owner, String url) {
        this.owner = owner;
        if (url != null) {
            // Keeps everything before the first '?', so "a/b?x=1" gives "a/b". A null url leaves
            // this field null.
            this.url = url.split("\\?")[0];
        }
        params = ListHelper.parseUrlParams(url);
    }

    public String getUrl() {
        return url;
    }
}
