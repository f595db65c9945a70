/*
 * Page-load hooks for a bridge: load start and finish, and a boolean for taking over URL loads.
 */
package com.cydatix.component.js.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface JSBridgeInterface {

	public void onPageFinished(WebView view, String url);

	public void onPageStarted(WebView view, String url, Bitmap favicon);

	public boolean shouldOverrideUrlLoading(WebView view, String url);

}
