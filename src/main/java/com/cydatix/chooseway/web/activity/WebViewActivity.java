/*
 * Hosts one web page given by the intent's "url" extra and wires the WebView to helper listeners
 * that call back into this activity's package-private fields and methods. Image requests from the
 * page store a ValueCallback here, show a gallery-or-camera dialog, launch a camera capture
 * (request 2) or gallery pick (request 3), and are answered in onActivityResult. Titles stored per
 * URL are replayed on page start and dropped when back leaves a page. onCreate must set the URL
 * before the head bar is built, since its visibility comes from that URL's hideBar parameter.
 */
package com.cydatix.chooseway.web.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.web.client.DebugLogPanel;
import com.cydatix.chooseway.web.client.HeadBarController;
import com.cydatix.component.helper.FileHelper;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.js.IWeb;
import com.cydatix.logger.Logger;
import com.cydatix.component.widget.AxdWebView;
import com.cydatix.component.widget.dialog.DialogFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * h5打开原生
 */

public class WebViewActivity extends BaseActivity implements IWeb {


    public static final int FILE_CHOOSER_RESULT_CODE = 1;
    /**
     * h5请求的原生相册图片的回调
     */
    ValueCallback<Uri[]> valueCallback;

    /**
     * h5请求的原生相册图片的回调
     */
    ValueCallback<Uri> valueCallbackNew;
    /**
     * 用于保存相机截图的文件
     */
    private File mImagePath;

    /**
     * Page to load, from the intent's "url" extra; also the source of the hideBar parameter read
     * by getWebTopBarProxy.
     */
    private String mUrl;

    /**
     * 头部消息栏
     */
    private HeadBarController webTopBarProxy;


    /**
     * 页面显示的主体view
     */
    AxdWebView mWebView;

    /**
     * 网页RUL 和 Title的关联Map 用于当页面REQUEST为BACK时使用
     */
    Map<String, CharSequence> urlTitleMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        mUrl = getIntent().getStringExtra("url");

        // Must follow the assignment of mUrl, because building the bar parses its query; the bar
        // is created here even when the activity finishes right after.
        webTopBarProxy = getWebTopBarProxy();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Without a URL the activity closes before initViews, leaving mWebView null, which is why
        // the other methods check it.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }

        initViews();
        initDrawer();
    }


    private void initViews() {
        ProgressBar progress = (ProgressBar) findViewById(R.id.web_progress);
        mWebView = (AxdWebView) findViewById(R.id.web_container);

        assert mWebView != null;
        mWebView.init(this, this, progress);
        // File-chooser requests from the page reach valueCallback or valueCallbackNew through this
        // listener.
        mWebView.setOnValueCallBackListener(new ChooserCallback(this));
        mWebView.setLongClickable(true);
        mWebView.setOnLongClickListener(new ImageLongClickListener(this));
        mWebView.setOnPageStartListener(new PageStartListener(this));
        mWebView.loadUrl(mUrl);
        mWebView.setDownloadListener(new DownloadStartListener(this));
        mWebView.setOnLoadUrlListener(getWebTopBarProxy());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Drops the stored title of the page being left, so a later fresh visit to that URL does
        // not reuse it; with no history, back is handled as usual.
        if (mWebView != null && mWebView.canGoBack()) {
            String lastUrl = mWebView.getUrl();
            if (!TextUtils.isEmpty(lastUrl)) {
                urlTitleMap.remove(lastUrl);
            }

            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void forward() {
        if (mWebView != null && mWebView.canGoForward()) {
            mWebView.goForward();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 2 comes from takePhoto; with no callback pending there is nothing to answer.
        if (requestCode == 2) {
            if (valueCallback == null && valueCallbackNew == null) {
                return;
            }

            Uri result = null;
            // On success the photo at mImagePath is registered with the media store and returned
            // as a file URI; on cancel or failure result stays null, which still answers the page
            // so its request ends.
            if (resultCode == RESULT_OK) {
                saveCapturedImage();
                result = Uri.fromFile(mImagePath);
            }

            // The array callback wins when both are stored; for example a captured photo becomes a
            // one-element array, while a cancel becomes null rather than an empty array.
            if (valueCallback != null) {
                Uri[] uris = result == null ? null : new Uri[]{result};
                valueCallback.onReceiveValue(uris);
            } else {
                valueCallbackNew.onReceiveValue(result);
            }
        }


        // Request 3 comes from pickImage.
        if (requestCode == 3) {
            if (valueCallback != null) {
                // Array callbacks use the platform parser on the result code and intent; the
                // single-URI callback gets data.getData() only when the result is OK and an intent
                // came back.
                Uri[] results = parseFileChooserResult(resultCode, data);
                valueCallback.onReceiveValue(results);
            } else if (valueCallbackNew != null) {
                Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                valueCallbackNew.onReceiveValue(result);
            }
        }

    }

    /**
     * 弹出图片来源选择
     */
    protected final void selectImage() {
        // Item order matters: ChooserOptionListener maps position 0 to pickImage and 1 to
        // takePhoto. The cancel listener answers the pending callback with null when the dialog is
        // dismissed without a choice. Nothing is shown unless ListHelper.isAvailable() is true.
        if (ListHelper.isAvailable()) {
            String[] items = {"图库", "相机"};
            Dialog dialog = DialogFactory.showSelectDialog(this, "", ListHelper.toList(items), new ChooserOptionListener(this));
            dialog.setOnCancelListener(new ChooserCancelListener(this));
            dialog.show();
        }
    }

    /**
     * h5请求的图片文件回调处理
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Uri[] parseFileChooserResult(int resultCode, Intent data) {
        // FileChooserParams exists from Lollipop on; this is reached only when valueCallback, the
        // array form, is set.
        return WebChromeClient.FileChooserParams.parseResult(resultCode, data);
    }


    final void takePhoto() {
        // The camera writes the full image to EXTRA_OUTPUT; the path, named by the current time in
        // milliseconds inside the external cache dir, is kept in mImagePath so onActivityResult
        // can register and return it.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mImagePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mImagePath));
            startActivityForResult(intent, 2);
        } else {
            ToastHelper.show("缺少SD卡");
        }
    }

    /**
     * 保存拍照的图片文件
     */
    private void saveCapturedImage() {
        saveToGallery(mImagePath);
    }

    /**
     * 保存文件到图库
     */
    private void saveToGallery(File file) {
        // Adds a media-store row pointing at the existing file path with a JPEG MIME type so
        // galleries list it; the image itself is not copied.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    final void pickImage() {
        // Hands the file of an earlier camera capture to FileHelper.deleteFile before the gallery
        // pick; mImagePath is null if no photo was taken yet.
        FileHelper.deleteFile(mImagePath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 3);
    }


    void downloadFile(String url) {
        // The name taken from the URL is used both as the saved file name and in the path stored
        // in preferences below.
        String title = FileHelper.getFileName(url);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request;
        // The request constructor throws IllegalArgumentException for URIs it cannot download,
        // such as a scheme other than http or https; the user gets a toast and nothing is queued.
        try {
            request = new DownloadManager.Request(uri);
        } catch (IllegalArgumentException e) {
            ToastHelper.show("不支持下载该链接");
            return;
        }
        // A failure setting the app-specific Downloads folder is taken as missing external storage
        // and aborts with a toast.
        try {
            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, title);
        } catch (Exception e) {
            ToastHelper.show("请插入SD卡");
            return;
        }
        request.setShowRunningNotification(true);
        request.setVisibleInDownloadsUi(true);
        request.setDescription(url);
        // Each destination setter replaces the previous one, so the request ends up saving to the
        // public Downloads folder under title.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
        // enqueue returns the download id; it and the expected public file path are kept in
        // preferences under "downloadid" and "downloaduri" for later lookup.
        PreferenceHelper.putLong("downloadid", downloadManager.enqueue(request));
        PreferenceHelper.putString("downloaduri", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), title).getAbsolutePath());

    }

    @Override
    public HeadBarController getWebTopBarProxy() {
        // Built lazily and cached; later calls, including the one from initViews, return the same
        // controller.
        if (webTopBarProxy == null) {
            webTopBarProxy = new HeadBarController(this);
            // the url's hideBar sets the bar once, shown when it is absent; later JS calls change it
            Map<String, String> params = ListHelper.parseUrlParams(mUrl);
            // For example hideBar=true or hideBar=1 hides the bar, while hideBar=FALSE shows it,
            // since only the case-insensitive text false counts as not hiding.
            webTopBarProxy.setBarVisible(params.get("hideBar") == null || "false".equalsIgnoreCase(params.get("hideBar")));
        }
        return webTopBarProxy;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void back() {
        // A back request from the page goes through the same history and title cleanup as the
        // hardware back key.
        onBackPressed();
    }

    private void initDrawer() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.web_drawer_layout);
        assert drawer != null;
        drawer.setDrawerShadow(R.drawable.cm_sl_drawer, Gravity.START);
        drawer.setOnDragListener(new DragListener(this));

        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // The WebView's request listener is a DebugLogPanel built from this drawer and the
        // WebView, so initDrawer must run after initViews.
        mWebView.setOnWebViewRequestListener(new DebugLogPanel(drawer, mWebView));
    }

    public void refresh() {
        if (null != mWebView) {
            mWebView.reload();
        }
    }

    public View getWebView() {
        return mWebView;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (webTopBarProxy != null) {
            webTopBarProxy.setTitle(title);
        }
    }

    public void saveTitle(CharSequence title) {
        Logger.log("url=%s,title=%s", mWebView.getUrl(), title);
        // Keyed by the WebView's current URL; for example storing "Orders" while on page X makes
        // PageStartListener set "Orders" again when X next starts loading, until back leaves X.
        urlTitleMap.put(mWebView.getUrl(), title);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return getActivity();
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }
}
