/*
 * Opens the app update dialog from the debug screen. Each click builds a new AppUpdate with only
 * its download URL set, taken from VariantsUtil. It logs that URL and shows the update dialog over
 * the debug activity.
 */
package com.cydatix.chooseway.common.activity;

import android.view.View;

import com.cydatix.chooseway.common.model.AppUpdate;
import com.cydatix.component.http.VariantsUtil;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.widget.dialog.AppUpdateDialog;

/**
 * APP软件版本升级监听
 */
class AppUpdateClickListener implements View.OnClickListener {

    final AppDebugActivity activity;

    AppUpdateClickListener(AppDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUpdate appUpdate = new AppUpdate();
        String url = VariantsUtil.getUpdateUrl();
        LogChannels.baseChannel.log("APP下载地址：" + url);
        appUpdate.setDownloadUrl(url);
        AppUpdateDialog.getInstance(activity, appUpdate).show();
    }
}
