/*
 * Receives the result of loading one share page image for SharePageActivity. On failure it shows a
 * download error toast and dismisses the loading indicator. On success it logs the bitmap's size,
 * then starts a new thread that saves a composite image from the bitmap and this listener's page.
 */
package com.cydatix.chooseway.common.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.SharePage;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.log.LogChannels;
import com.cydatix.image.ImageCallback;

class ImageLoadListener implements ImageCallback {

    final SharePageActivity activity;

    final SharePage page;

    ImageLoadListener(SharePageActivity activity, SharePage page) {
        this.activity = activity;
        this.page = page;
    }

    /**
     * 图片加载失败时提示并关闭加载框
     */
    @Override
    public void onImageFailed(String uri, View view, Throwable throwable) {
        ToastHelper.show(R.string.download_error);
        activity.dismissLoading();
    }

    @Override
    public void onImageLoaded(View imageView, Bitmap loadedImage) {
        LogChannels.imageChannel.log("原始图片loadedImage w=%s,h=%s", loadedImage.getWidth(), loadedImage.getHeight());
        new Thread(new SaveBitmapRunnable(this, loadedImage)).start();
    }
}
