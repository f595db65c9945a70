/*
 * On each page-start URL report, restores the title stored for that URL by saveTitle, so returning
 * to a page shows its earlier title.
 */
package com.cydatix.chooseway.web.activity;

import android.text.TextUtils;

import com.cydatix.logger.Logger;
import com.cydatix.component.widget.StringCallback;

/**
 * 当前页面正在加载时的监听器
 */
class PageStartListener implements StringCallback {

    final WebViewActivity activity;

    PageStartListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String url) {
        CharSequence title = activity.urlTitleMap.get(url);

        // With no stored title the current one stays.
        if (!TextUtils.isEmpty(title)) {
            activity.setTitle(title);
        }
        // Logs the WebView's own URL and title, not the reported argument.
        Logger.log("webView url=%s,title=%s", activity.mWebView.getUrl(), activity.mWebView.getTitle());
    }
}
