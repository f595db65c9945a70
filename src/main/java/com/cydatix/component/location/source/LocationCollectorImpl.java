/*
 * Collects positions with the Baidu location SDK. start builds a fresh LocationClient in
 * high-accuracy mode, with gcj02 coordinates, GPS on and a scan span equal to interval, then
 * schedules a LocationGatherTask on a main-thread handler one interval later. That task calls
 * start again, which stops the old client and builds a new one, so the cycle repeats until stop
 * removes the pending task and stops the client. start reads interval, so setInterval must come
 * first. Each received fix is logged on the location channel.
 */
package com.cydatix.component.location.source;

import android.os.Handler;
import android.os.Looper;

import com.cydatix.chooseway.App;
import com.cydatix.component.location.LocationResult;
import com.cydatix.component.location.model.ACHRLocation;
import com.cydatix.component.log.LogChannels;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;

/**
 * 定位采集器，按采集频率持续获取位置
 */
public class LocationCollectorImpl extends AbstractLocationSource implements BDLocationListener {
    /**
     * Replaced on each start and null after stop.
     */
    private LocationClient client;
    /**
     * Milliseconds, used both as the scan span and as the restart delay; 0 posts the restart with
     * no delay.
     */
    private int interval;
    private LocationResult locationResult;
    /**
     * 采集定时器：每个采集周期在主线程上重新发起一次定位
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable gatherTask = new LocationGatherTask(this);

    /**
     * A running client is stopped first, so a new interval takes effect. Each start schedules the
     * next one an interval later.
     */
    @Override
    public void start() {
        // Clears any pending restart and the previous client, so at most one client and one
        // scheduled restart exist at a time.
        stop();
        client = new LocationClient(App.getAppContext());
        // Registered on each new client, so its fixes arrive in onReceiveLocation.
        client.registerLocationListener(this);

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("gcj02");//返回的定位结果坐标系为gcj02
        option.setScanSpan(interval);//按采集频率发起定位请求
        option.setOpenGps(true);//打开GPS
        client.setLocOption(option);

        client.start();
        // With an interval of 5000, the client starts now and is rebuilt at 5 s, 10 s and so on.
        handler.postDelayed(gatherTask, interval);
    }

    @Override
    public void stop() {
        // Without this removal, a pending task would start a new client after stop.
        handler.removeCallbacks(gatherTask);
        if (client != null) {
            client.stop();
            client = null;
        }
    }

    @Override
    public void setInterval(int time) {
        // Takes effect on the next start, whether that is an explicit call or the scheduled
        // restart.
        this.interval = time;
    }

    @Override
    public void setListener(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    /**
     * 收到采集的位置
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix is dropped with no log.
        if (location != null) {
            ACHRLocation achrLocation = new ACHRLocation();
            achrLocation.setLatitude(location.getLatitude());
            achrLocation.setLongitude(location.getLongitude());
            LogChannels.locationChannel.log("采集到位置:%s", achrLocation.toString());
        }
    }
}
