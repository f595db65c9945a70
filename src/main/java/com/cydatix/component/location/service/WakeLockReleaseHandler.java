/*
 * Releases the service's wake lock for every message, whatever its what; the receiver posts one 15
 * seconds after each re-acquire.
 */
package com.cydatix.component.location.service;

import android.os.Handler;
import android.os.Message;

import com.cydatix.component.log.AppLog2;

class WakeLockReleaseHandler extends Handler {
    final ACHRLocationService service;

    WakeLockReleaseHandler(ACHRLocationService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        AppLog2.log(service.logger, "handleMessage 释放锁");
        service.locationSession.release();
    }
}
