package com.cydatix.chooseway.team.activity;

import android.graphics.Bitmap;

/**
 * Runs twice: first on the worker thread, where it encodes mUrl, then on the main thread, where it
 * sets the bitmap (null when encoding failed) on the QR image.
 */
class QrCodeGenerateTask implements Runnable {
    final RecruitQRCodeActivity activity;
    private Bitmap bitmap;
    private boolean encoded;

    QrCodeGenerateTask(RecruitQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!encoded) {
            bitmap = activity.createQrBitmap(activity.mUrl);
            encoded = true;
            activity.runOnUiThread(this);
        } else {
            activity.qrCodeImg.setImageBitmap(bitmap);
        }
    }
}
