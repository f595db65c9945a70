/*
 * Runs on the UI thread to put the generated bitmap into the QR image. It does so only while
 * qrcodeImgBg is non-null, and the bitmap is null if encoding failed.
 */
package com.cydatix.chooseway.team.activity.recruit;

import android.graphics.Bitmap;

class QrCodeDisplayTask implements Runnable {
    final QrCodeGenerateTask task;
    final Bitmap bitmap;

    QrCodeDisplayTask(QrCodeGenerateTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (this.task.activity.qrcodeImgBg != null) {
            this.task.activity.qrCodeImg.setImageBitmap(this.bitmap);
        }
    }
}
