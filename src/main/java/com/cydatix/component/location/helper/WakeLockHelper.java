/*
 * Holds one screen-dim wake lock for a context. The lock is created lazily on the first acquire,
 * and release frees it and drops it, so the next acquire builds a new one.
 */
package com.cydatix.component.location.helper;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.cydatix.component.log.LogChannels;

public class WakeLockHelper {
    private static final String TAG = WakeLockHelper.class.getSimpleName();

    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock = null;
    private WifiManager.WifiLock wifiLock = null;
    private Context context;

    public WakeLockHelper(Context context) {
        this.context = context;
    }

    //获取电源管理器对象并创建电源锁
    private void createWakeLock() {
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ON_AFTER_RELEASE keeps the screen lit briefly after release; SCREEN_DIM_WAKE_LOCK keeps
        // the CPU running with a dimmed screen.
        wakeLock = powerManager.newWakeLock(PowerManager.ON_AFTER_RELEASE
                | PowerManager.SCREEN_DIM_WAKE_LOCK, getClass().getCanonicalName());
    }

    //获取设备电源锁
    public void acquire() {
        if (wakeLock == null) {
            createWakeLock();
        }
        // Acquired without a timeout, so it stays held until release is called.
        wakeLock.acquire();

        LogChannels.locationChannel.log(TAG + "call acquireWakeLock");

    }


    //释放设备电源锁
    public void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            LogChannels.locationChannel.log(TAG + "call releaseWakeLock");
            wakeLock.release();
            wakeLock = null;
        }

    }

}
