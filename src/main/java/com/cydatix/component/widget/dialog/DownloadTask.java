/*
 * Runs on the thread started by AppUpdateDialog.startDownload. It streams the update APK over HTTP
 * into the app's external downloads folder, writing downloadDir, totalSize and progress directly
 * onto the dialog. Each read posts message 1 to the dialog's handler, completion posts 2 and any
 * exception posts 3, and UpdateHandlerCallback turns these into view updates, installation or a
 * failure toast.
 */
package com.cydatix.component.widget.dialog;

import android.os.Environment;

import com.cydatix.component.helper.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadTask implements Runnable {
    final AppUpdateDialog dialog;

    DownloadTask(AppUpdateDialog appUpdateDialog) {
        dialog = appUpdateDialog;
    }

    @Override
    public void run() {
        try {
            // When external storage is not mounted, only the toast is shown and no message is
            // posted, so the dialog stays open.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dialog.downloadDir = dialog.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                File apkDir = new File(dialog.downloadDir);
                if (!apkDir.exists()) {
                    apkDir.mkdir();//若指定目录不存在，自行创建
                }
                URL url = new URL(dialog.mAppUpdate.getDownloadUrl());

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                InputStream input = conn.getInputStream();
                // Stored on the dialog so that message 1 can show the total size.
                dialog.totalSize = conn.getContentLength();
                File apkFile = new File(dialog.downloadDir, dialog.fileName);
                FileOutputStream fos = new FileOutputStream(apkFile);
                int count = 0;int length = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    length = input.read(buffer);
                    count += length;
                    // Float division before scaling keeps the fraction, for example 512000 of
                    // 2048000 bytes gives 25.
                    dialog.progress = (int) (((float) count / dialog.totalSize) * 100);
                    dialog.handler.sendEmptyMessage(1);
                    // read returns -1 at end of stream. The check comes after the progress
                    // message, so that final read also posts message 1.
                    if (length < 0) {
                        break;
                    }
                    fos.write(buffer, 0, length);
                }
                dialog.handler.sendEmptyMessage(2);
                fos.close();
                input.close();
            } else {
                ToastHelper.show("请插入SD卡");
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.handler.sendEmptyMessage(3);
        }
    }
}
