/*
 * Handles the result of the ad version check. Returned data means a changed config, null data
 * means keep the cached ad, and a failed request also falls back to the cached ad.
 */
package com.cydatix.chooseway.common.activity;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.ConfigPageFind;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class AdvertisementCallBack extends HttpCallBack {
    final AdvertisementActivity activity;

    AdvertisementCallBack(AdvertisementActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        ConfigPageFind cpf = (ConfigPageFind) response.getData();
        if (cpf != null) {
            if (cpf.getTime() == 0) {//0不显示广告页
                activity.openNextPage();
            } else {
                //显示默认图片，并下载新广告图
                activity.ivADImage.setImageResource(R.drawable.aiche);
                // The new image is only downloaded here; AdImageDownloadCallBack stores it in
                // preferences for a later launch, while this launch counts down 5 s on the
                // built-in image.
                activity.downtime(5000);
                activity.downloadAdImage(cpf);
            }
        } else {
            //无更新，显示缓存
            activity.showAdvertisement();
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        activity.showAdvertisement();
    }
}
