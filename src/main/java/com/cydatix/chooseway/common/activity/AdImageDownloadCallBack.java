package com.cydatix.chooseway.common.activity;

import com.cydatix.chooseway.common.model.ConfigPageFind;
import com.cydatix.component.helper.FileHelper;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.download.NoOpDownloadListener;

class AdImageDownloadCallBack extends NoOpDownloadListener {
    final ConfigPageFind cached;
    final ConfigPageFind find;

    AdImageDownloadCallBack(AdvertisementActivity advertisementActivity, ConfigPageFind configPageFind) {
        this(advertisementActivity.configPageFind, configPageFind);
    }

    /**
     * cached is the config shown at this launch, find the new one whose image is downloaded.
     */
    AdImageDownloadCallBack(ConfigPageFind cached, ConfigPageFind find) {
        this.cached = cached;
        this.find = find;
    }

    @Override
    public void onResult(String filePath) {
        // A failed download keeps the image cached before.
        if (filePath == null) {
            return;
        }
        // The old cached file is deleted before the path is replaced, so only one ad image stays
        // on disk.
        FileHelper.deleteFile(cached.getLocationPath());
        find.setLocationPath(filePath);
        // Saved under the key that loadConfig reads on the next launch.
        PreferenceHelper.put("advertisement_bean", find);
    }
}
