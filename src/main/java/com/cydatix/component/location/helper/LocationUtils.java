/*
 * Static checks on system state: whether a location provider is on, whether GPS is on, and whether
 * a service with a given class name is among the running services that ActivityManager reports.
 */
package com.cydatix.component.location.helper;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class LocationUtils {

    /**
     * 网络定位或GPS定位任一打开即可定位
     */
    public static boolean isLocationEnabled(Context context) {
        android.location.LocationManager locationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is checked first, and GPS is checked only when network is off.
        return locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    public static boolean isGpsEnabled(Context context) {
        android.location.LocationManager locationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * 判断服务是否正在运行
     *
     * @param className 服务的完整类名
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service with no cap; on newer Android versions
        // this call returns only the caller's own services.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            // Matches the full class name only, so a simple name without its package never
            // matches; a null className throws NullPointerException once any service is listed.
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
