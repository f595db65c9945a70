package com.cydatix.component.helper;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Asks before a web page's download leaves the app for the browser.
 */
public class DialogHelper {

    public static void showDownloadDialog(Activity activity, String url) {
        new AlertDialog.Builder(activity)
                .setTitle("下载文件")
                .setMessage("是否使用浏览器下载" + FileHelper.getFileName(url) + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("下载", new DownloadConfirmListener(activity, url))
                .show();
    }
}
