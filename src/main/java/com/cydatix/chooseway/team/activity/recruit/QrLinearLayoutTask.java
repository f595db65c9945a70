/*
 * Sizes the QR background to a square of the width that initViews computed, the screen width minus
 * twice w30. It sets gravity 1 and a top margin from the h40 dimension.
 */
package com.cydatix.chooseway.team.activity.recruit;

import android.widget.LinearLayout;

import com.cydatix.chooseway.R;

class QrLinearLayoutTask implements Runnable {
    final RecruitQRCodeActivity activity;
    final int qrLayoutWidth;

    QrLinearLayoutTask(RecruitQRCodeActivity activity, int i) {
        this.activity = activity;
        this.qrLayoutWidth = i;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.activity.qrcodeImgBg.getLayoutParams());
        params.width = this.qrLayoutWidth;
        params.height = this.qrLayoutWidth;
        // Width and height both take qrLayoutWidth, so the background stays square.
        params.gravity = 1;
        params.topMargin = this.activity.getDimen(R.dimen.h40);
        this.activity.qrcodeImgBg.setLayoutParams(params);
    }
}
