/*
 * Routes the service's broadcasts: the 60-second alarm cycles the wake lock, screen off starts the
 * keep-live launcher, and screen on stops it. It reads the service's fields directly; onCreate
 * registers this receiver only after logger and locationSession are set.
 */
package com.cydatix.component.location.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydatix.component.location.helper.KeepLiveLauncher;
import com.cydatix.component.log.AppLog2;

class WakeLockReceiver extends BroadcastReceiver {
    final ACHRLocationService service;

    WakeLockReceiver(ACHRLocationService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("ALARM_WAKE_LOCK_SERVICE")) {
            AppLog2.log(service.logger, "收到广播 WakeLockReciver");
            // Releasing and then acquiring renews the lock for this cycle; together with the
            // 15-second release below, each 60-second alarm holds the lock for about 15 seconds.
            service.locationSession.release();
            service.locationSession.acquire();
            //15 秒后释放锁
            service.handler.sendEmptyMessageDelayed(0, 15 * 1000);
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            AppLog2.log(service.logger, "收到广播 锁屏");
            KeepLiveLauncher.startKeepLive();
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            AppLog2.log(service.logger, "收到广播 解锁");
            KeepLiveLauncher.stopKeepLive();
        }
    }
}
