package com.cydatix.component.http;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.AppResources;
import com.cydatix.component.helper.PreferenceHelper;

public class VariantsConfigs {

    private String service_type;

    public VariantsConfigs() {
        setType();
    }

    /**
     * Missing key reads as "release"; call again after the stored environment changes.
     */
    public void setType() {
        service_type = PreferenceHelper.getString("service_type", "release");
    }

    /**
     * Hosts are read from string resources on every call.
     */
    public String mainHost() {
        return AppResources.getAppString(R.string.base_url);
    }

    public String adHost() {
        return AppResources.getAppString(R.string.base_url_ad);
    }

    public String uploadPicHost() {
        return AppResources.getAppString(R.string.base_url_upload_pic);
    }

    public String tongDunHost() {
        return AppResources.getAppString(R.string.base_url_tongdun);
    }

    public String tongDunId() {
        return AppResources.getAppString(R.string.tongdun_access_id);
    }

    public String locationHost() {
        return AppResources.getAppString(R.string.base_url_location);
    }
}
