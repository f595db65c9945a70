/*
 * Bridges the WebView's file-chooser requests to the activity: each request stores its callback in
 * the activity field matching its type, then opens the gallery-or-camera dialog that later
 * delivers the chosen image.
 */
package com.cydatix.chooseway.web.activity;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.cydatix.chooseway.web.client.FileChooserListener;

class ChooserCallback implements FileChooserListener {

    final WebViewActivity activity;

    ChooserCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showFileChooser(ValueCallback<Uri[]> valueCallback) {
        activity.valueCallback = valueCallback;
        activity.selectImage();
    }

    @Override
    public void showLegacyFileChooser(ValueCallback<Uri> valueCallback) {
        activity.valueCallbackNew = valueCallback;
        activity.selectImage();
    }
}
