/*
 * Applies photo picker results to the plate number screen. A picked URL is stored and displayed,
 * and the reset text becomes visible. Clearing sets the stored URL to null, restores the camera
 * placeholder and hides the reset text. A failure only shows the picker's message as a toast.
 */
package com.cydatix.chooseway.common.activity;

import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.widget.PhotoPickerCallback;

/**
 * 车牌照图片选择回调
 */
class PlateImageCallback implements PhotoPickerCallback {

    final PlateNumberUpdateActivity activity;

    PlateImageCallback(PlateNumberUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        activity.setImageUrl(url);
        ImageHelper.display(activity.image, activity.imageUrl);
        activity.resetText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClear() {
        activity.imageUrl = null;
        activity.image.setImageResource(R.drawable.camera);
        activity.resetText.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String message) {
        ToastHelper.show(message);
    }
}
