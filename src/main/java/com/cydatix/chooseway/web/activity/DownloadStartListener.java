/*
 * Turns every download the WebView starts into a download dialog for its URL; user agent, content
 * disposition, MIME type and length are not used.
 */
package com.cydatix.chooseway.web.activity;

import android.webkit.DownloadListener;

import com.cydatix.component.helper.DialogHelper;

/**
 * 页面下载的监听
 */
class DownloadStartListener implements DownloadListener {

    final WebViewActivity activity;

    DownloadStartListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DialogHelper.showDownloadDialog(activity, url);
    }
}
