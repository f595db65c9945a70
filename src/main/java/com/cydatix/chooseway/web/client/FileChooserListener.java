/*
 * Callbacks for picking files: the legacy method completes a single-URI callback, the newer one a
 * URI array.
 */
package com.cydatix.chooseway.web.client;

import android.net.Uri;
import android.webkit.ValueCallback;

public interface FileChooserListener {

    public void showLegacyFileChooser(ValueCallback<Uri> filePathCallback);

    public void showFileChooser(ValueCallback<Uri[]> filePathCallback);
}
