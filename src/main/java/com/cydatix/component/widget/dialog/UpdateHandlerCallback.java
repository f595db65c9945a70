/*
 * Applies DownloadTask's messages on the handler's thread. Message 1 refreshes the size label,
 * progress bar and percentage from the dialog's fields. Message 2 marks completion, closes the
 * dialog and calls installApk. Message 3 closes the dialog and shows a failure toast.
 */
package com.cydatix.component.widget.dialog;

import android.os.Handler;
import android.os.Message;

import com.cydatix.component.helper.ToastHelper;

class UpdateHandlerCallback implements Handler.Callback {
    final AppUpdateDialog dialog;

    UpdateHandlerCallback(AppUpdateDialog appUpdateDialog) {
        dialog = appUpdateDialog;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                dialog.sizeView.setText(String.format("共计%sMB", AppUpdateDialog.formatMb(dialog.totalSize)));
                dialog.progressBar.setProgress(dialog.progress);
                dialog.percentView.setText(String.format("已下载 %d%%", dialog.progress));
                break;
            case 2:
                dialog.progressBar.setProgress(100);
                dialog.percentView.setText("下载完成");
                // Dismisses through the static field, which holds the dialog of the most recently
                // constructed AppUpdateDialog.
                AppUpdateDialog.dialog.dismiss();
                dialog.installApk();
                break;
            case 3:
                AppUpdateDialog.dialog.dismiss();
                ToastHelper.show("下载失败");
                break;

        }
        // Returning false lets the Handler also call its own handleMessage, which is not
        // overridden here.
        return false;
    }
}
