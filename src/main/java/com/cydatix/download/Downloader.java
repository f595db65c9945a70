/*
 * Starts a new DownloadThread for each request and returns at once; the result arrives later
 * through the listener.
 */
package com.cydatix.download;

import android.content.Context;
import android.os.Environment;

import com.cydatix.component.listener.StringCallback;

public class Downloader {

    public void download(Context context , String url , StringCallback listener){
        // getExternalFilesDir can return null, which would throw here on the caller's thread
        // before any thread starts.
        downloadToDir(context, url, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), listener);
    }

    public void downloadToDir(Context context , String url , String savePath , StringCallback listener){
        DownloadThread downloadThread = new DownloadThread(this , "download" , url , savePath , listener);
        downloadThread.start();
    }

}
