package com.cydatix.network.download;

import android.content.Context;

import com.cydatix.component.listener.StringCallback;
import com.cydatix.component.log.LogChannels;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one image to the given file path on a thread of its own. The listener gets the path,
 * on that thread, once the whole file is written; a failed download is only printed.
 */
public class ImageDownloader implements Runnable {

    private String url;
    private String filePath;
    private StringCallback listener;

    public void download(Context context, String url, String filePath, StringCallback listener) {
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
        new Thread(this, "image-download").start();
    }

    @Override
    public void run() {
        try {
            LogChannels.fallbackChannel.log("ImageDownloader下载开始：%s", url);
            File file = new File(filePath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists())
                dir.mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int readLen;
            while ((readLen = is.read(buf)) != -1) {
                fos.write(buf, 0, readLen);
            }
            fos.close();
            is.close();
            LogChannels.fallbackChannel.log("ImageDownloader下载完毕：%s", filePath);
            if (listener != null)
                listener.onResult(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
