/*
 * Reads app and device facts: the version name, the manufacturer, a preference-backed UUID and the
 * screen width of an activity. It also checks whether the ROM is MIUI by looking for MIUI keys in
 * build.prop through the shared BuildPropReader.
 */
package com.cydatix.component.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.cydatix.chooseway.App;

import java.io.IOException;
import java.util.UUID;

public class DeviceInfo {

	public static String getAppVersionName() {
		// Defaults to "", unlike DeviceIdentity.getAppVersion, which falls back to "1.0.0".
		String versionName = "";
		Context context = App.getAppContext();
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			try {
				versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return versionName;
	}

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOrCreateUuid() {
        // Shares the "uuid" preference with DeviceIdentity.getUuid, so both return the same
        // identifier.
        String uuid = PreferenceHelper.getString("uuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(uuid)) {
				PreferenceHelper.putString("uuid", uuid);
			} else {
				uuid = "";
            }
        }

        return uuid;
    }


    public static boolean isMiuiRom() {
        boolean result = false;

        try {
            BuildPropReader buildPropReader = BuildPropReader.getInstance();
            // Any one of the three properties being present is enough; a null default marks a
            // property as absent.
            if (buildPropReader.getProperty("ro.miui.ui.version.code", null) != null
                    || buildPropReader.getProperty("ro.miui.ui.version.name",
                    null) != null
                    || buildPropReader.getProperty("ro.miui.internal.storage",
                    null) != null) {
                result = true;
            }
        } catch (IOException e) {
            // When build.prop cannot be opened, the result stays false.
            e.printStackTrace();
        }
        return result;
    }

    public static int getScreenWidth(Activity activity) {
        int width = 0;
        // A null activity yields a width of 0.
        if (activity != null) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            width=dm.widthPixels;
        }
        return width;
    }
}
