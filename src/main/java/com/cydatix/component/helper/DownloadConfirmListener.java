/*
 * When the dialog button it is attached to is clicked, opens the stored url with an ACTION_VIEW
 * intent. The dialog and the which argument are ignored, so any button it is set on starts the
 * view.
 */
package com.cydatix.component.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands the download url to the browser.
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final String url;

    DownloadConfirmListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Throws ActivityNotFoundException if no installed app handles the url.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
