/*
 * Downloads one URL to a file on a background HandlerThread and reports the saved file's absolute
 * path, or null on failure, through the listener. Downloader creates and starts it; once the
 * looper is ready the whole transfer runs in onLooperPrepared and the thread then quits, so each
 * instance serves a single download.
 */
package com.cydatix.download;

import android.os.Environment;
import android.os.HandlerThread;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.listener.StringCallback;
import com.cydatix.component.log.LogChannels;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadThread extends HandlerThread{
    final Downloader downloader;
    final String url;
    final String saveDir;
    final StringCallback listener;

    DownloadThread(Downloader downloader , String name , String url, String saveDir, StringCallback listener){
        super(name);
        this.downloader = downloader;
        this.url = url;
        this.saveDir = saveDir;
        this.listener = listener;
    }

    @Override
    protected void onLooperPrepared() {
        try {
            LogChannels.commonChannel.log("download下载开始：" +url);
            String state = Environment.getExternalStorageState();

            if (state.equals(Environment.MEDIA_MOUNTED)) {// 仅在外部存储已挂载时下载
                File file = new File(saveDir);
                if (!file.exists())// 判断文件目录是否存在
                    file.mkdir();
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.connect();
                InputStream is = conn.getInputStream();
                int fileSize = conn.getContentLength();
                String filename = FileNameUtil.getFileName(url);
                File resultFile = new File(saveDir, filename);
                FileOutputStream fos = new FileOutputStream(resultFile);
                int readLen = 0;
                int downloadedSize = 0;
                byte[] buf = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                do {
                    readLen = is.read(buf);
                    downloadedSize += readLen;
                    if (readLen < 0) break;

                    fos.write(buf, 0, readLen);
                } while (true);

                if(listener != null) listener.onResult(resultFile.getAbsolutePath());
                LogChannels.commonChannel.log("Downloader下载完毕" + filename);

                fos.close();
                is.close();
            }

            else {
                // With no mounted storage the listener is never called.
                ToastHelper.show("请插入SD卡");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failed download hands on no path.
            if(listener != null) listener.onResult(null);
        }
        // The work is done once, so the thread's looper ends with it.
        quit();
    }
}
