/*
 * Timer task that lowers the shared manager's seconds by one per run, never below zero, and then
 * notifies every listener, even when the count is already zero.
 */
package com.cydatix.component.util;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

    /**
     * 倒计时管理器
     */
    final CountdownManager manager;

    /**
     * 构造函数
     *
     * @param m 倒计时管理器
     */
    CountdownTask(CountdownManager m) {
        manager = m;
    }

    @Override
    public void run() {
        if (manager.secondsLeft > 0) {
            manager.secondsLeft--;
        }
        manager.notifyListeners();
    }
}
