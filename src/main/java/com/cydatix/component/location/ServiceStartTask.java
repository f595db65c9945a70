package com.cydatix.component.location;

import com.cydatix.component.location.model.LocationConfine;

import java.util.TimerTask;

/**
 * Runs on the Timer thread after the delay and starts the service with the confine it was built
 * with.
 */
class ServiceStartTask extends TimerTask {
    final LocationManager manager;
    final LocationConfine confine;

    ServiceStartTask(LocationManager manager, LocationConfine confine) {
        this.manager = manager;
        this.confine = confine;
    }

    @Override
    public void run() {
        manager.startLocationService(confine);
    }
}
