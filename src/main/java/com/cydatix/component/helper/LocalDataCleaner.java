package com.cydatix.component.helper;

import com.cydatix.bootstrap.AppComponents;

/**
 * The hosts of the chosen server environment, and the clean-up of the data cached from it.
 */
public class LocalDataCleaner {

    public static String getBaseUrl() {
        return AppComponents.getInstance().variantsConfigs.mainHost();
    }

    public static String getLocationBaseUrl() {
        return AppComponents.getInstance().variantsConfigs.locationHost();
    }

    /**
     * Run after the environment changes: the stored environment is read again and the pages
     * cached from the old server are dropped.
     */
    public static void clear() {
        AppComponents.getInstance().variantsConfigs.setType();
        PreferenceHelper.putObject("home_head", null);
        PreferenceHelper.putObject("home_module", null);
        PreferenceHelper.putObject("mine_head", null);
        PreferenceHelper.putObject("mine_module", null);
        PreferenceHelper.putObject("center_help_info", null);
    }
}
