/*
 * Keeps an estimate of server time in milliseconds. A time string from the server sets the value,
 * and the device's current time is used when parsing returns null. A ticker, started once in the
 * constructor, then adds a second every second.
 */
package com.cydatix.component.sys;

import com.cydatix.component.util.DateUtils;

import java.util.Date;

public class ServerClock {
    private static ServerClock instance;
    private ClockTicker clockTicker;
    long serverTimeMillis = -1;

    private ServerClock(String serverTime) {
        updateServerTime(serverTime);
        clockTicker = new ClockTicker(this);
        clockTicker.start();
    }


    public void updateServerTime(String serverTime) {
        Date date = DateUtils.parseDateTime(serverTime);
        if(date == null)
            date = new Date();
        serverTimeMillis = date.getTime();
    }


    /**
     * Only the first call's serverTime is used. Later calls return the same instance unchanged, so
     * new server times must go through updateServerTime.
     */
    public static ServerClock getInstance(String serverTime) {
        if (instance == null) {
            instance = new ServerClock(serverTime);
        }
        return instance;
    }
}
