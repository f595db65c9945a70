/*
 * Callback that is handed the WebView once it is ready for use.
 */
package com.cydatix.component.widget;

import android.webkit.WebView;

public interface WebViewCallback {

	void onWebViewReady(WebView webView);

}
