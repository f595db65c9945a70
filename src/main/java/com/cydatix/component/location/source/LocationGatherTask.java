/*
 * A Runnable that the collector's handler posts; run calls the collector's start, which rebuilds
 * the client and posts this task again.
 */
package com.cydatix.component.location.source;

/**
 * 采集周期到时重新启动采集器，取一次新的位置
 */
class LocationGatherTask implements Runnable {
    final LocationCollectorImpl collector;

    LocationGatherTask(LocationCollectorImpl collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.start();
    }
}
