/*
 * Launch screen that posts SplashStartRunnable after two seconds. openAdvertisement starts the ad
 * screen and finishes this one. At start, if a fixed package name is installed, it opens the
 * system uninstall prompt for it. onDestroy drops the pending runnable, so nothing runs after the
 * splash is gone.
 */
package com.cydatix.chooseway.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;

public class SplashActivity extends BaseActivity {

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_layout);
        setActivityAnimation(false);
        initLayoutHook();
        scheduleAdvertisement();
        removeOldApp();
    }

    private void scheduleAdvertisement() {
        handler.postDelayed(new SplashStartRunnable(this), 2000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initLayoutHook() {

    }

    final void openAdvertisement() {
        startActivity(new Intent(this, AdvertisementActivity.class));
        // Finishing keeps Back from returning to the splash.
        finish();
    }

    /**
     * 删除原有app
     */
    private void removeOldApp() {
        if (checkAchrExist(this)) {
            Uri uri = Uri.fromParts("package", "com.aixuedai.aichren", null);
            Intent it = new Intent(Intent.ACTION_DELETE, uri);
            startActivity(it);
        }
    }

    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package; the flag
            // also matches packages removed with their data kept.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkAchrExist(Context context) {
        return checkApkExist(context, "com.aixuedai.aichren");
    }
}
