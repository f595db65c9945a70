/*
 * Chrome client that routes WebView browser events to this screen. Loading progress goes to the
 * progress bar and page titles go to the IWeb host. Console messages go to the optional
 * WebLogListener. Geolocation requests go through a confirm dialog, and file picker requests go to
 * the optional FileChooserListener. The logger and file chooser are set after construction and may
 * stay null, and each path checks for that.
 */
package com.cydatix.chooseway.web.client;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cydatix.component.js.IWeb;
import com.cydatix.component.log.LogChannels;

public class WebViewChromeClient extends WebChromeClient {
    ProgressBar progressBar;
    IWeb web;
    FileChooserListener fileChooser;
    /**
     * Gates onReceivedTitle; starts as true.
     */
    private boolean titleEnabled = true;
    private WebLogListener logger;

    public WebViewChromeClient(ProgressBar progressBar, IWeb web) {
        this.progressBar = progressBar;
        this.web = web;
    }

    public void setLogger(WebLogListener logger) {
        this.logger = logger;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        final String requestOrigin = origin;
        final GeolocationPermissions.Callback permissionCallback = callback;
        // The dialog needs a Context, which is taken from the progress bar; with no progress bar
        // the request is denied at once.
        Context context = (progressBar != null) ? progressBar.getContext() : null;
        if (context == null) {
            permissionCallback.invoke(requestOrigin, false, false);
            return;
        }
        // OK, Cancel and dismissal each complete the callback once, and only OK allows access.
        // retain is false in every case, so the choice is not remembered and the page is asked
        // again next time.
        new AlertDialog.Builder(context)
                .setMessage(requestOrigin + " 请求获取您的位置信息")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionCallback.invoke(requestOrigin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        permissionCallback.invoke(requestOrigin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        permissionCallback.invoke(requestOrigin, false, false);
                    }
                })
                .show();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            // newProgress runs from 0 to 100, which matches a ProgressBar's default maximum.
            progressBar.setProgress(newProgress);
        }
    }

    public void setFileChooser(FileChooserListener fileChooser) {
        this.fileChooser = fileChooser;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        LogChannels.webChannel.log("web", "onConsoleMessage : " + consoleMessage.message());
        if (logger != null) {
            // Console output is reported to the debug logger as an error entry with an empty URL.
            logger.onError("mLineNumber", consoleMessage.message(), "");
        }
        return super.onConsoleMessage(consoleMessage);

    }
    // For Android 4.1.1+
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        LogChannels.httpChannel.log("openFileChooser:-------->start-Android > 4.1.1");
        // With no chooser set, the callback is completed with null so the WebView's pending file
        // request is finished instead of left open.
        if(fileChooser!=null){
            fileChooser.showLegacyFileChooser(uploadMsg);
        } else {
            uploadMsg.onReceiveValue(null);
        }
    }
    // 5.0+
    @TargetApi(21)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
        LogChannels.httpChannel.log("onShowFileChooser:-------->start> 5.0 ->" + (fileChooser == null));
        if(fileChooser!=null){
            fileChooser.showFileChooser(uploadMsg);
        } else {
            uploadMsg.onReceiveValue(null);
        }
        // true tells the WebView that this client owns uploadMsg and will complete it.
        return true;
    }
    // For Android 3.0+ 3.0
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        LogChannels.httpChannel.log("openFileChooser:-------->start>3.0");
        if(fileChooser!=null){
            fileChooser.showLegacyFileChooser(uploadMsg);
        } else {
            uploadMsg.onReceiveValue(null);
        }
    }
    // For Android 3.0-
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        LogChannels.httpChannel.log("openFileChooser:-------->start<3.0");
        // Older signature without an accept type; it delegates with an empty one.
        openFileChooser(uploadMsg, "");
    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles are forwarded only while a host is set and titleEnabled is true.
        if(web!=null&&titleEnabled) {
            web.setTitle(title);
            LogChannels.baseChannel.log("onReceivedTitle %s",title);
        }
    }

}
