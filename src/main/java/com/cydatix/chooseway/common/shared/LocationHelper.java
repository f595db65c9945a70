/*
 * Gets device locations for an activity from both the GPS and network providers and passes them to
 * a LocationCallback. Construction reports the best last known fix once, then registers one shared
 * listener for live updates, which come back through updateLocation. stopUpdates removes that
 * listener from both managers. toDegreesMinutesSeconds is a separate static formatter for a
 * coordinate.
 */
package com.cydatix.chooseway.common.shared;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;

public class LocationHelper {

	private static int UPDATE_INTERVAL = 60000;
	private Activity activity;
	private LocationManager gpsManager;
	private LocationManager networkManager;
	private LocationCallback callback;

	private Location lastLocation = null;

	private final LocationListener locationListener = new LocationUpdateListener(this);

	private LocationHelper(Activity activity, LocationCallback callback) {
		this.activity = activity;
		this.callback = callback;

		gpsManager = (LocationManager) this.activity.getSystemService(Context.LOCATION_SERVICE);

		// Without fine or coarse permission, construction stops here: no updates are registered,
		// networkManager stays null and no initial location is reported.
		if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}

		// The last known fixes are read before updates start; GPS is preferred, and the network
		// fix is used only when GPS has none.
		Location gps = gpsManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		gpsManager
				.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 2, locationListener);

		networkManager = (LocationManager) this.activity.getSystemService(Context.LOCATION_SERVICE);
		Location network = networkManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		networkManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 2, locationListener);

		if (this.callback != null) {
			Location location = null;
			if (gps != null) {
				location = gps;
			} else if (network != null) {
				location = network;
			}
			if (location != null) {
				this.callback.onLocation(location);
			}
		}

	}

	public static LocationHelper create(Activity activity, LocationCallback callback) {
		return new LocationHelper(activity, callback);
	}

	final void updateLocation(Location location) {
		// Each live fix is stored as lastLocation before it is passed on.
		lastLocation = location;
		callback.onLocation(location);
	}

	public void stopUpdates() {
		// The same permission test as in the constructor guards removal, so without permission
		// nothing is removed.
		if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		gpsManager.removeUpdates(locationListener);
		networkManager.removeUpdates(locationListener);
	}

	// Formats a coordinate as "deg/1,min/1,sec*10000/10000"
	public static String toDegreesMinutesSeconds(Double coordinate) {
		String result = "";
		StringBuilder sb = new StringBuilder();

		// Splitting Double.toString on the dot gives the whole degrees and the fraction digits;
		// the fraction is rebuilt as "0." plus those digits.
		String[] degreeParts = coordinate.toString().split("[.]");
		String degrees = degreeParts[0];

		Double minutesValue = Double.parseDouble("0." + degreeParts[1]) * 60;
		String[] minuteParts = minutesValue.toString().split("[.]");
		String minutes = minuteParts[0];

		// Seconds are scaled by 10000 and truncated at the dot, so the last part counts
		// ten-thousandths of a second.
		Double secondsValue = Double.parseDouble("0." + minuteParts[1]) * 60 * 10000;
		String[] secondParts = secondsValue.toString().split("[.]");
		String second = secondParts[0];

		sb.append(degrees).append("/").append(1);
		sb.append(",");
		sb.append(minutes).append("/").append(1);
		sb.append(",");
		sb.append(second).append("/").append(10000);
		// E.g. 30.7578125 gives 0.7578125*60 = 45.46875, so 45 minutes, then 0.46875*60*10000 =
		// 281250, which makes "30/1,45/1,281250/10000", i.e. 28.125 seconds.
		result = sb.toString();
		return result;
	}

}
