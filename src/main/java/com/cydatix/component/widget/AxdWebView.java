/*
 * Wraps a WebView so that each URL aimed at the app's base address gets the signed-in user's token
 * added as a query parameter before loading. init must run first: it configures the web settings
 * and creates the chrome client, page client and JavaScript bridge, and the listener setters
 * afterwards forward to those clients. loadUrl rebuilds the query, hands the result to WebView and
 * then notifies an optional callback.
 */
package com.cydatix.component.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cydatix.chooseway.user.model.User;
import com.cydatix.chooseway.web.client.FileChooserListener;
import com.cydatix.chooseway.web.client.WebLogListener;
import com.cydatix.chooseway.web.client.WebViewChromeClient;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.helper.LocalDataCleaner;
import com.cydatix.component.js.IWeb;
import com.cydatix.component.js.bridge.JSBridge;
import com.cydatix.component.log.DebugLog;
import com.cydatix.component.log.InfoLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AxdWebView extends WebView {

    /**
     * Both clients stay null until init runs; the listener setters below silently drop listeners
     * set before that.
     */
    private WebViewChromeClient chromeClient;
    private PageWebViewClient pageClient;
    StringCallback pageStartListener;
    private WebViewCallback loadUrlListener;

    public AxdWebView(Context context) {
        super(context);
    }

    public AxdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AxdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadUrl(String url) {
        DebugLog.log("url_enter : " + url);
        // the token goes only to pages of the app's own server, never to another site
        if (url.toLowerCase().startsWith(LocalDataCleaner.getBaseUrl().toLowerCase())) {
            User user = GestureSettings.getUser();
            // The literal string "null" is sent when no user is signed in or UTF-8 encoding fails;
            // otherwise the token is percent-encoded so characters such as & or = cannot break the
            // query.
            String token = "null";
            if (user != null) {
                try {
                    token = URLEncoder.encode(user.getToken(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            if (url.contains("?")) {
                // Splitting at the first ? only keeps any later ? inside the query text.
                String[] split = url.split("\\?", 2);
                List<Map.Entry<String, String>> urlParam = new ArrayList<>();
                String path = "";
                if (split.length >= 1) {
                    path = split[0];
                }
                if (split.length >= 2 && !TextUtils.isEmpty(split[1])) {
                    String params = split[1];
                    String[] str = params.split("&");
                    //xxx=xxx&xxx=xxx
                    for (String string : str) {
                        // Each pair is split at its first = only; a pair with no = keeps its key
                        // with an empty value, so y becomes y= after rebuilding.
                        String[] kv = string.split("=", 2);
                        if (kv.length >= 1) {
                            urlParam.add(new AbstractMap.SimpleEntry<>(kv[0], kv.length >= 2 ? kv[1] : ""));
                        }
                    }
                }

                String query = "";		//&连接键值对
                // Pairs are re-joined in their original order without re-encoding; a token pair
                // already in the URL is kept and the new one follows it.
                for (Map.Entry<String, String> entry : urlParam) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (TextUtils.isEmpty(query)) {
                        query = key + "=" + value;
                    } else {
                        query += "&" + key + "=" + value;
                    }
                }

                //继续增加token=token值
                if (TextUtils.isEmpty(query)) {
                    query = "token=" + token;
                } else {
                    query += "&token=" + token;
                }

                //然后以?连接path
                url = path + "?" + query;
            } else {
                // Without a ?, the token becomes the first query parameter.
                url += "?token=" + token;
            }
        }

        InfoLog.log("url_exit : " + url);
        super.loadUrl(url);
        // The callback fires right after the load is requested, not when the page finishes, and
        // also for URLs that got no token.
        if (this.loadUrlListener != null) {
            this.loadUrlListener.onWebViewReady(this);
        }
    }

    public void setOnLoadUrlListener(WebViewCallback callback) {
        this.loadUrlListener = callback;
    }


    /**
     * Sets up the view with no IWeb target and no progress bar; null is passed on to both clients
     * and the bridge.
     */
    public void init(Activity context) {
        init(context, null, null);
    }


    public void init(Activity context, IWeb iWeb, ProgressBar progressBar) {

        // An app tag is appended to the platform's user agent string rather than replacing it.
        String userAgent = getSettings().getUserAgentString() + " APP/ChooseWay";
        getSettings().setUserAgentString(userAgent);
        InfoLog.logWithTag("web", "ua : " + userAgent);

        getSettings().setGeolocationEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The application cache is capped at 10 × 1024 × 1024 = 10,485,760 bytes and kept in the
        // app's cache directory.
        getSettings().setAppCacheMaxSize(10 * 1024 * 1024);
        getSettings().setAppCacheEnabled(true);
        final String cacheDir = getContext().getCacheDir().getAbsolutePath();
        getSettings().setAppCachePath(cacheDir);

        getSettings().setAllowFileAccess(true);
        getSettings().setUseWideViewPort(true);//表示支持HTML的“viewport”标签或者使用wide viewport
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置网页自适应屏幕大小  关键点
        getSettings().setLoadWithOverviewMode(true);//表示加载页面的时候,将网页缩小以适应屏幕
        getSettings().setSupportZoom(true);//表示WebView是否支持使用屏幕控件或手势进行缩放，默认是true，支持缩放
        getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.chromeClient = new WebViewChromeClient(progressBar, iWeb);

        // The bridge gets this view and the IWeb target; the page client receives the bridge, the
        // activity and the same progress bar as the chrome client.
        JSBridge jsb = new JSBridge(iWeb, this);
        this.pageClient = new PageWebViewClient(this, context, jsb, progressBar);
    /* 设置webViewClient */
        setWebChromeClient(chromeClient);
        setWebViewClient(pageClient);

    }

    public void initLoad() {

    }

    @Override
    public void destroy() {
        // The view removes itself from its parent before destruction; the parent is cast to
        // ViewGroup.
        ViewParent vp = getParent();
        if (vp != null) {
            ViewGroup vg = (ViewGroup) vp;
            vg.removeView(this);
        }
        super.destroy();
    }


    public void setOnPageStartListener(StringCallback l) {
        this.pageStartListener = l;
    }



    public void setOnValueCallBackListener(FileChooserListener l) {
        if (this.chromeClient != null) {
            this.chromeClient.setFileChooser(l);
        }
    }


    /**
     * The same logger goes to both the page client and the chrome client, each only if init
     * already created it.
     */
    public void setOnWebViewRequestListener(WebLogListener l) {
        if (this.pageClient != null) {
            this.pageClient.setOnWebViewRequestListener(l);
        }
        if (this.chromeClient != null) {
            this.chromeClient.setLogger(l);
        }
    }



}
