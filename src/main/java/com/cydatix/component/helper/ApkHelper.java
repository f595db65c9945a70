package com.cydatix.component.helper;

import android.app.Activity;
import android.content.pm.PackageInfo;

import java.io.File;

public class ApkHelper {

    /**
     * True when the file is a readable package of this app, so it can be handed to the installer.
     */
    public static boolean checkApk(Activity activity, File apkFile) {
        PackageInfo info = activity.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
        return info != null && activity.getPackageName().equals(info.packageName);
    }
}
