package com.cydatix.component.location;

import com.cydatix.component.location.model.LocationConfine;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer thread after the delay and starts the service with the confine it was built
 * with. It is the timer's only task, so the timer and its thread end after it.
 */
class ServiceStartTask extends TimerTask {
    final LocationManager manager;
    final LocationConfine confine;
    final Timer timer;

    ServiceStartTask(LocationManager manager, LocationConfine confine, Timer timer) {
        this.manager = manager;
        this.confine = confine;
        this.timer = timer;
    }

    @Override
    public void run() {
        try {
            manager.startLocationService(confine);
        } finally {
            timer.cancel();
        }
    }
}
