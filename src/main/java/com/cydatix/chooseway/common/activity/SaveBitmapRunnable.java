/*
 * Runs on a background thread to save the composite share image for a loaded bitmap, then
 * dismisses the loading indicator.
 */
package com.cydatix.chooseway.common.activity;

import android.graphics.Bitmap;
import android.os.Looper;

class SaveBitmapRunnable implements Runnable {

    final ImageLoadListener owner;

    final Bitmap bitmap;

    SaveBitmapRunnable(ImageLoadListener owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // A Looper is prepared so that these calls have one on this thread. Quitting it before
        // loop() makes loop() return rather than block.
        Looper.prepare();
        owner.activity.saveCompositeImage(bitmap, owner.page);
        owner.activity.dismissLoading();
        Looper.myLooper().quit();
        Looper.loop();
    }
}
