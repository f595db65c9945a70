/*
 * Forwards every touch on the attached view to the activity's QR pager. It returns whether the
 * pager consumed the touch, so swipes there move the pager.
 */
package com.cydatix.chooseway.common.activity;

import android.view.MotionEvent;
import android.view.View;

class QrTouchListener implements View.OnTouchListener {

    final SharePageActivity activity;

    QrTouchListener(SharePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.qrViewPager.dispatchTouchEvent(event);
    }
}
