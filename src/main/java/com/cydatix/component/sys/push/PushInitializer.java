/*
 * Registers the app for push notifications at start-up. init chooses MiPush on Xiaomi hardware or
 * a MIUI ROM, and Umeng on every other device. The MiPush path registers only from the main
 * process and loads its key and secret from string resources first. The Umeng path installs a
 * callback that saves the registration id and a handler that routes notification taps. init must
 * run before either register method, because both read the stored application.
 */
package com.cydatix.component.sys.push;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.DeviceInfo;
import com.cydatix.component.log.LogChannels;
import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushInitializer {
    private Application application;
    private String pushKey;
    private String pushSecret;

    public void init(Application application) {
        this.application = application;

        LogChannels.pushChannel.info("factory= " + DeviceInfo.getDeviceManufacturer());

        // Xiaomi devices and MIUI roms use MiPush, all others Umeng
        if ("Xiaomi".equals(DeviceInfo.getDeviceManufacturer()) || DeviceInfo.isMiuiRom()) {
            registerMiPush();
        } else {
            registerUmengPush();
        }
    }

    private void loadCredentials() {
        pushKey = application.getResources().getString(R.string.push_key);
        pushSecret = application.getResources().getString(R.string.push_secret);
    }

    private void registerUmengPush() {
        PushAgent mPushAgent=PushAgent.getInstance(application);
        mPushAgent.register(new PushRegisterCallback(this));
        mPushAgent.setNotificationClickHandler(new PushClickHandler(this));
    }

    private void registerMiPush() {
        // Application code runs in every process of the app. The check limits MiPush registration
        // to the process whose name equals the package name.
        if (isMainProcess()) {
            // Credentials are loaded only here, so pushKey and pushSecret stay null on the Umeng
            // path.
            loadCredentials();
            LogChannels.pushChannel.info("PushInit");
            MiPushClient.registerPush(this.application, this.pushKey, this.pushSecret);
        }
    }

    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = application.getPackageName();
        int myPid = android.os.Process.myPid();
        // A match needs both this process's pid and the package name as process name. A secondary
        // process named after the package plus a suffix therefore returns false.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
