/*
 * Accelerometer listener that vibrates for 200 ms and opens AppDebugActivity when the device is
 * shaken hard enough. register must be called first to get the sensor manager and subscribe at
 * game rate. unregister stops delivery and does nothing if register never ran. Readings arriving
 * within 50 ms of the last accepted one are dropped. Each accepted reading is compared with the
 * previous accepted x, y and z values to estimate a shake speed.
 */
package com.cydatix.component.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.cydatix.chooseway.common.activity.AppDebugActivity;

import java.util.List;

/**
 * 摇一摇检测器
 */
public class ShakeDetector implements SensorEventListener {
    /**
     * 速度阈值
     */
    private static final int SPEED_THRESHOLD = 85;

    /**
     * 更新间隔
     */
    private static final int UPDATE_INTERVAL = 50;

    /**
     * 传感器管理器
     */
    private SensorManager sensorManager = null;

    /**
     * 上次更新时间
     */
    private long lastShakeTime;

    /**
     * 上次X轴加速度
     */
    private float lastX;

    /**
     * 上次Y轴加速度
     */
    private float lastY;

    /**
     * 上次Z轴加速度
     */
    private float lastZ;

    /**
     * 震动
     */
    private Vibrator vibrator;

    /**
     * Activity
     */
    private Activity activity;

    /**
     * 构造函数
     *
     * @param activity Activity
     */
    public ShakeDetector(Activity activity) {
        this.activity = activity;
        // The vibrator is fetched once here, so it is ready before the first sensor event.
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastShakeTime;
        // Skipped readings leave the stored axes and time unchanged, so the next accepted reading
        // is compared with the last accepted one.
        if (timeInterval < UPDATE_INTERVAL) {
            return;
        }
        // On the first event lastShakeTime is 0, so the interval is the full epoch time and the
        // speed comes out near zero; that event only seeds the stored axes.
        lastShakeTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        // Speed is the length of the change vector divided by elapsed ms, times 100. Example: a
        // change of (3, 4, 0) over 50 ms gives 5 / 50 * 100 = 10, well under 85.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 100;
        lastX = x;
        lastY = y;
        lastZ = z;
        // A change of about 42.5 units over 50 ms reaches the threshold of 85.
        if (speed >= SPEED_THRESHOLD) {
            vibrator.vibrate(200);
            activity.startActivity(new Intent(activity, AppDebugActivity.class));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 注册监听器
     */
    public void register() {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            // Subscribes only when the device lists an accelerometer; otherwise sensorManager is
            // kept but no listener is added.
            if (sensorList != null && sensorList.size() > 0) {
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    /**
     * 取消注册监听器
     */
    public void unregister() {
        if (sensorManager != null) {
            // Removes this listener from every sensor it was registered for on this manager.
            sensorManager.unregisterListener(this);
        }
    }
}
