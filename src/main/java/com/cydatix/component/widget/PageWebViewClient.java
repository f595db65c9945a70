/*
 * Sits between the web view and the JSBridge. Each navigation goes first to the bridge, then to
 * the request logger, and is opened outside when its scheme is neither http nor file. A page start
 * shows the progress bar and informs the bridge, the page-start listener and the logger, in that
 * order; a page finish hides the bar.
 */
package com.cydatix.component.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cydatix.chooseway.web.client.WebLogListener;
import com.cydatix.component.js.bridge.JSBridge;

/**
 * WebViewClient of AxdWebView: hands page events and bridge urls to the JSBridge, shows the
 * progress bar while a page loads, tells the page-start listener and the request logger, and
 * opens urls of other schemes (tel:, mailto:, ...) outside the web view.
 */
public class PageWebViewClient extends WebViewClient {

    private AxdWebView webView;
    private Activity activity;
    private JSBridge jsb;
    private ProgressBar progressBar;
    private WebLogListener requestListener;

    public PageWebViewClient(AxdWebView webView, Activity activity, JSBridge jsb, ProgressBar progressBar) {
        this.webView = webView;
        this.activity = activity;
        this.jsb = jsb;
        this.progressBar = progressBar;
        // Bridge calls without a handler of their own go to an UnsupportedApiHandler built with
        // this client.
        jsb.setDefaultHandler(new UnsupportedApiHandler(this));
    }

    public void setOnWebViewRequestListener(WebLogListener l) {
        this.requestListener = l;
        // The same listener also logs the bridge's JavaScript calls.
        jsb.setJsCallListener(l);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Urls the bridge consumes are neither logged nor loaded.
        if (jsb.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        if (requestListener != null) {
            requestListener.onRequest(url);
        }
        // Http, https and file urls, and a null url, return false so the web view loads them
        // itself.
        if (url != null && !url.startsWith("http") && !url.startsWith("file")) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // With no app for the scheme the error is only printed; true still keeps the web
                // view from loading the url.
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        jsb.onPageStarted(view, url, favicon);
        if (webView.pageStartListener != null) {
            webView.pageStartListener.onResult(url);
        }
        if (requestListener != null) {
            requestListener.onLoadStart(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        jsb.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (requestListener != null) {
            requestListener.onError(String.valueOf(errorCode), description, failingUrl);
        }
    }
}
