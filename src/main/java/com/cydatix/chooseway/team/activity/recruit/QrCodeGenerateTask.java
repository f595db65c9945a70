/*
 * Encodes the URL into a bitmap on the thread that runs it. It then passes the result to
 * QrCodeDisplayTask through runOnUiThread, so the view is only touched on the UI thread.
 */
package com.cydatix.chooseway.team.activity.recruit;

import android.graphics.Bitmap;

class QrCodeGenerateTask implements Runnable {
    final RecruitQRCodeActivity activity;
    final String url;


    QrCodeGenerateTask(RecruitQRCodeActivity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public void run() {
        Bitmap bitmap = this.activity.createQrBitmap(this.url);
        this.activity.runOnUiThread(new QrCodeDisplayTask(this, bitmap));
    }
}
