package com.cydatix.chooseway.common.activity;

import com.cydatix.chooseway.common.model.ConfigPageFind;
import com.cydatix.component.helper.FileHelper;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.download.NoOpDownloadListener;

class AdImageDownloadCallBack extends NoOpDownloadListener {
    final AdvertisementActivity activity;
    final ConfigPageFind find;

    AdImageDownloadCallBack(AdvertisementActivity advertisementActivity, ConfigPageFind configPageFind) {
        this.activity = advertisementActivity;
        this.find = configPageFind;
    }

    @Override
    public void onDownloaded(String filePath) {
        // The old cached file is deleted before the path is replaced, so only one ad image stays
        // on disk.
        FileHelper.deleteFile(activity.configPageFind.getLocationPath());
        find.setLocationPath(filePath);
        // Saved under the key that loadConfig reads on the next launch.
        PreferenceHelper.put("advertisement_bean", find);
    }
}
