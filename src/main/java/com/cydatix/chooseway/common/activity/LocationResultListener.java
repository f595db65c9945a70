/*
 * Stores a non-null location result on the plate upload activity. A null result leaves the stored
 * location unchanged and makes the activity try locating by GPS instead.
 */
package com.cydatix.chooseway.common.activity;

import android.location.Location;

import com.cydatix.chooseway.common.shared.LocationCallback;

class LocationResultListener implements LocationCallback {

    final PlateLocationListener owner;

    LocationResultListener(PlateLocationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onLocation(Location location) {
        if (location != null) {
            owner.activity.location = location;
        } else {
            owner.activity.locateGps();
        }
    }

}
