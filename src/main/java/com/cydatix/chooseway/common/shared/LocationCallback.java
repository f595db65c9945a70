/*
 * Receives each location that LocationHelper reports, whether from the last known fix or from a
 * live update.
 */
package com.cydatix.chooseway.common.shared;

import android.location.Location;

public interface LocationCallback {
    void onLocation(final Location location);
}
