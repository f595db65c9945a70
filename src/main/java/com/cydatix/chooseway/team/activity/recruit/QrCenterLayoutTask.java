/*
 * Gives the QR image a square size of qrcodeWidth and adds layout rule 13. initViews posts it
 * after computing that width.
 */
package com.cydatix.chooseway.team.activity.recruit;

import android.widget.RelativeLayout;

class QrCenterLayoutTask implements Runnable {
    final RecruitQRCodeActivity activity;

    QrCenterLayoutTask(RecruitQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.activity.qrCodeImg.getLayoutParams());
        params.width = this.activity.qrcodeWidth;
        // Height copies width to keep the image square.
        params.height = params.width;
        params.addRule(13);
        this.activity.qrCodeImg.setLayoutParams(params);
    }
}
