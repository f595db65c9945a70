/*
 * Process-wide holder of a location confine, a parameter map, a ServerClock built from the
 * confine's date, and an optional LocationSource. init must run before getInstance, which
 * otherwise throws. Later init calls are ignored, so the first confine stays.
 */
package com.cydatix.component.location.helper;

import com.cydatix.component.location.LocationResult;
import com.cydatix.component.location.model.LocationConfine;
import com.cydatix.component.sys.ServerClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 负责获取定位信息
 */
public class LocationHelper implements LocationResult {
    private static LocationHelper instance;
    private int retryCount = 0;
    private LocationConfine confine;
    private Map<String, Object> params;
    LocationSource listener;
    ServerClock sysState;

    private LocationHelper(LocationConfine confine) {
        this.confine = confine;
        this.params = new HashMap<>();
        String date = confine.getDate();
        sysState = ServerClock.getInstance(date);
    }


    public static LocationHelper getInstance() {
        if (instance == null) {
            // ExceptionInInitializerError is an Error, so ordinary catch (Exception) blocks will
            // not catch it.
            throw new ExceptionInInitializerError("请初始化LocationHelper!");
        }
        return instance;
    }

    public static void init(LocationConfine confine) {
        if (instance == null) {
            instance = new LocationHelper(confine);
        }
    }


    public void setListener(LocationSource listener) {
        this.listener = listener;
    }

}
