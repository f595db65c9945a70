/*
 * Shows a non-cancelable progress dialog, downloads an update APK on a background thread, and then
 * hands the file to the system installer. show displays the dialog and starts a DownloadTask. The
 * task fills progress, totalSize and downloadDir on this object and posts messages to handler, and
 * UpdateHandlerCallback uses them to update the views and call installApk when the download
 * finishes. getInstance keeps one instance per activity. The Dialog itself sits in a static field,
 * so the most recently constructed instance replaces it for all others.
 */
package com.cydatix.component.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.AppUpdate;
import com.cydatix.component.helper.ApkHelper;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.helper.ToastHelper;

import java.io.File;

/**
 * APP更新对话框
 *
 */
public class AppUpdateDialog {
    /**
     * The name includes the creation time in milliseconds, so each instance writes a new file, and
     * installApk looks for the same name that the download used.
     */
    final String fileName = "aichren" + System.currentTimeMillis() + ".apk";
    final Activity activity;
    private static AppUpdateDialog mInstance;
    int progress;
    long totalSize;
    String downloadDir;
    ProgressBar progressBar;
    TextView sizeView, percentView;
    /**
     * Static, so building an instance for another activity replaces the dialog that
     * UpdateHandlerCallback and older instances dismiss.
     */
    static Dialog dialog;
    AppUpdate mAppUpdate;

    /**
     * A Handler built without a Looper binds to the creating thread's looper. The instance must
     * therefore be created on the main thread for UpdateHandlerCallback to be able to update
     * views.
     */
    Handler handler = new Handler(new UpdateHandlerCallback(this));
    private TextView statusView;

    private AppUpdateDialog(Activity activity, AppUpdate appUpdate) {
        this.activity = activity;
        mAppUpdate = appUpdate;
        initDialog();
    }

    /**
     * The stored instance is reused only while it belongs to the same activity; the update
     * argument is ignored in that case. A different activity, compared with equals, gets a new
     * instance and a new dialog.
     */
    public static AppUpdateDialog getInstance(Activity activity, AppUpdate update) {
        if (mInstance == null || !mInstance.getActivity().equals(activity)) {
            mInstance = new AppUpdateDialog(activity, update);
        }
        return mInstance;
    }

    @NonNull
    private Activity getActivity() {
        return activity;
    }


    private void initDialog() {
        dialog = new Dialog(activity, R.style.dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.update_dialog);
        dialog.setCancelable(false);
        bindViews(window);
    }

    private void bindViews(Window window) {
        statusView = (TextView) window.findViewById(R.id.status);
        progressBar = (ProgressBar) window.findViewById(R.id.progress);
        percentView = (TextView) window.findViewById(R.id.percent);
        sizeView = (TextView) window.findViewById(R.id.size);
        statusView.setText("正在下载...");
    }

    /**
     * Each call shows the dialog and starts another download thread writing to the same file name.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            startDownload();
        }
    }

    private void startDownload() {
        new Thread(new DownloadTask(this)).start();
    }

    /**
     * Runs after a finished download and returns silently if the file is missing. Once
     * ApkHelper.checkApk accepts the file, API 24 and above get a FileProvider content URI with
     * read permission granted, because file URIs cannot be passed to other apps there; older
     * versions use a plain file URI. The FileProvider authority must match the provider declared
     * for the app.
     */
    final void installApk() {
        File apkFile = new File(downloadDir, fileName);
        if (!apkFile.exists()) {
            return;
        }
        if (ApkHelper.checkApk(activity, apkFile)) {
            Uri uri = Uri.fromFile(apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (uri != null) {
                if (Build.VERSION.SDK_INT >= 24) {//7.0及以上使用此方法
                    // Started from the application context, so it needs a new task as well.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    uri = FileProvider.getUriForFile(activity,
                            "com.cydatix.chooseway.fileProvider",
                            apkFile);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(
                            Uri.fromFile(apkFile),
                            "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Clears the saved download URL preference before the installer is launched.
                PreferenceHelper.putString(activity.getString(R.string.download_apk_url), "");
                activity.getApplicationContext().startActivity(intent);
            } else {
                ToastHelper.show("安装包获取失败,请重新下载...");
            }
        } else {
            ToastHelper.show("安装包校验错误,请卸载后安装...");
        }

    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Converts bytes to megabytes with two decimals, for example 5242880 gives 5.00. String.format
     * uses the default locale, so the decimal separator can be a comma.
     */
    public static String formatMb(double size) {
        return String.format("%.2f", size / 1024f / 1024f);
    }
}
