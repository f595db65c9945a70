/*
 * Base for location sources that can be started, stopped, and given an interval and a result
 * listener.
 */
package com.cydatix.component.location.source;

import com.cydatix.component.location.LocationResult;
import com.cydatix.component.location.helper.LocationSource;

public abstract class AbstractLocationSource implements LocationSource {

    /**
     * Default of 10 * 1000 = 10000; public, so subclasses and callers may change it.
     */
    public int timeout = 10 * 1000;

    public abstract void start();

    public abstract void stop();

    public abstract void setInterval(int time);

    public abstract void setListener(LocationResult locationResult);
}
