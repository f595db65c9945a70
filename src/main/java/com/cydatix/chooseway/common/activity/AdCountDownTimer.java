/*
 * Countdown for the ad screen: each tick writes the whole seconds left into the activity's time
 * label, and finishing passes control to openNextPage.
 */
package com.cydatix.chooseway.common.activity;

import android.os.CountDownTimer;

import com.cydatix.chooseway.R;

class AdCountDownTimer extends CountDownTimer {
    final AdvertisementActivity activity;

    AdCountDownTimer(AdvertisementActivity advertisementActivity, long totalTime, long countTime) {
        super(totalTime, countTime);
        this.activity = advertisementActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms displays 4.
        int second = (int) (millisUntilFinished / 1000);
        activity.tvTime.setText(activity.getString(R.string.ad_take, second));
    }

    @Override
    public void onFinish() {
        activity.openNextPage();
    }
}
