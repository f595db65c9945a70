package com.cydatix.chooseway.common.activity;

import com.cydatix.chooseway.common.shared.LocationHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.location.helper.PermissionCallback;

/**
 * 车牌照上传定位监听
 *
 */
class PlateLocationListener implements PermissionCallback {

    final PlateNumberUpdateActivity activity;

    PlateLocationListener(PlateNumberUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * Locating starts only after permission is granted. The returned helper is kept on the activity.
     */
    @Override
    public void onGranted() {
        // 定位
        activity.tool = LocationHelper.create(activity.getActivity(), new LocationResultListener(this));
    }

    @Override
    public void onDenied() {
        // The page cannot work without location, so it closes when permission is denied.
        ToastHelper.showMessage("请打开GPS定位权限！");
        activity.finish();
    }
}
