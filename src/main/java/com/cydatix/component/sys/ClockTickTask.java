/*
 * Timer task that adds 1000 ms to the shared server time each time it runs, so the clock keeps
 * moving forward between server updates.
 */
package com.cydatix.component.sys;

import java.util.TimerTask;

class ClockTickTask extends TimerTask {
    final ClockTicker ticker;
    final ServerClock owner;

    ClockTickTask(ClockTicker ticker, ServerClock owner) {
        this.ticker = ticker;
        this.owner = owner;
    }

    @Override
    public void run() {
        ticker.owner.serverTimeMillis = ticker.owner.serverTimeMillis + 1000;

    }
}
