package com.cydatix.component.sys;

import java.util.Timer;
import java.util.TimerTask;

class ClockTicker {

    final ServerClock owner;
    Timer timer;
    TimerTask task;

    public ClockTicker(ServerClock owner) {
        this.owner = owner;
        timer = new Timer();
        task = new ClockTickTask(this, owner);
    }



    /**
     * A delay of 1000 ms means the first tick runs one second after start, then every 1000 ms on the Timer's thread.
     */
    public void start() {
        timer.schedule(task, 1000, 1000);
    }


}
