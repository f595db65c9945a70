/*
 * Opens the package installer for a finished download, but only when the broadcast's download id
 * matches the id saved under downloadid and the file at the path saved under downloaduri still
 * exists.
 */
package com.cydatix.component.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cydatix.component.helper.PreferenceHelper;

import java.io.File;

public class DownloadBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // When the broadcast carries no id, -1 is used, so such a broadcast matches only if -1 was
        // saved.
        long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        long lastApkId = PreferenceHelper.getLong("downloadid");

        if (downloadApkId == lastApkId) {
            String uri = PreferenceHelper.getString("downloaduri");
            File apkFile = new File(uri);
            if (apkFile.exists()) {
                Uri downloadFileUri = Uri.fromFile(apkFile);
                Intent install = new Intent(Intent.ACTION_VIEW);
                if (downloadFileUri != null) {
                    install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                    // Needed because a receiver's context is not an activity.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(install);
                }
            }
        }
    }
}
