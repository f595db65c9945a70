/*
 * Handles the response to the splash config check. A returned ConfigPageFind with time 0 skips the
 * ad page and goes straight to first-open navigation. Any other time shows the default image,
 * starts the countdown with the activity's default time, stores the config and downloads the new
 * ad image. A null body or a failed request falls back to the cached splash image. Every value it
 * reads or writes lives on the activity.
 */
package com.cydatix.chooseway.common.activity;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.ConfigPageFind;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

/**
 * Decides what the splash shows from the config check response.
 */
class SplashConfigCallback extends HttpCallBack {
    final SplashNewActivity activity;

    SplashConfigCallback(SplashNewActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // The cast assumes the TypeReference given to the constructor parsed the body as a
        // ConfigPageFind, as SplashConfigParser does.
        ConfigPageFind cpf = (ConfigPageFind) response.getData();
        if (cpf != null) {
            if (cpf.getTime() == 0) {//0不显示广告页
                activity.navigateOnFirstOpen();
            } else {
                //显示默认图片，并下载新广告图
                activity.iv_image.setImageResource(R.mipmap.default_image);
                activity.downtime(activity.defaultTime);
                // The new config is stored on the activity before downloadAdImage is called, so it
                // is already set when that method runs.
                activity.newConfigPageFind = cpf;
                activity.downloadAdImage();
            }
        } else {
            //无更新，显示缓存
            activity.showSplashImage();
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        // On failure the cached image is shown, the same as when nothing changed.
        activity.showSplashImage();
    }
}
