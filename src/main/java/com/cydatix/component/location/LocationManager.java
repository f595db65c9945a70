/*
 * Singleton entry point that starts and stops the background location service. startLocation and
 * locate both pass through the permission check first. On grant, startLocation goes on to
 * checkSettingsAndStart, which warns about disabled providers and then starts the service,
 * restarting it after a 200 ms delay on a Timer if it is already running. locate only fetches one
 * position for a callback and never touches the service. The service receives its settings as the
 * "location_confine" intent extra.
 */
package com.cydatix.component.location;

import android.content.Context;
import android.content.Intent;

import com.cydatix.chooseway.App;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.location.helper.LocationUtils;
import com.cydatix.component.location.helper.PermissionHelper;
import com.cydatix.component.location.model.LocationConfine;
import com.cydatix.component.location.service.ACHRLocationService;

import java.util.Timer;

/**
 * <b>LocationManager 是提供定位功能入口类，负责启动定位的服务.
 *
 */
public class LocationManager {
    private static LocationManager instance;
    private static final String SERVICE_CLASS_NAME = ACHRLocationService.class.getName();

    private LocationManager() {

    }

    /**
     * Double-checked lazy creation: the inner check stops two threads that both saw null from each
     * creating an instance.
     */
    public static LocationManager getInstance() {
        if (instance == null) {//单一检测
            synchronized (LocationManager.class) {
                if (instance == null) {//双重检测
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * 启动服务
     *
     * @param locationConfine
     * @param context
     */
    void checkSettingsAndStart(LocationConfine locationConfine, Context context) {
        // The warnings are advisory only; the service is still started when location or GPS is
        // off.
        if (!LocationUtils.isLocationEnabled(context)) {
            ToastHelper.show("请到手机设置中打开网络与GPS!");
        } else if (!LocationUtils.isGpsEnabled(context)) {
            ToastHelper.show("请到手机设置中打开GPS选项，GPS定位更准确！");
        }

        // A running service is stopped and then started again 200 ms later on a Timer thread, so
        // it starts over with the new confine.
        if (LocationUtils.isServiceRunning(App.getAppContext(), SERVICE_CLASS_NAME)) {//先停止 service
            stopLocationService();
            Timer timer = new Timer();
            timer.schedule(new ServiceStartTask(this, locationConfine, timer), 200);
        } else {
            startLocationService(locationConfine);
        }

    }

    final void startLocationService(LocationConfine confine) {
        Intent intent = new Intent(App.getAppContext(), ACHRLocationService.class);
        intent.putExtra("location_confine", confine);
        App.getAppContext().startService(intent);
    }

    /**
     * 客户端启动定位，只负责获取位置，只提供回调，不负责数据的上传
     */
    public void locate(final BaseActivity activity, final LocationListener locationListener) {
        PermissionHelper.checkAndRequest(activity, new ClientStartCallback(this, locationListener));
    }

    /**
     * 停止服务
     */
    public void stopLocationService() {
        App.getAppContext().stopService(new Intent(App.getAppContext(), ACHRLocationService.class));
    }

    public boolean isRunning() {
        return LocationUtils.isServiceRunning(App.getAppContext(), SERVICE_CLASS_NAME);
    }

    public void startLocation(final BaseActivity activity, LocationConfine locationConfine) {
        PermissionHelper.checkAndRequest(activity, new StartLocationCallback(this, locationConfine, activity));
    }

}
