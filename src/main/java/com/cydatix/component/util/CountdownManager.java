/*
 * Process-wide 60-second countdown shared by any number of listeners. getInstance creates the
 * singleton lazily. On first use, startCountdown schedules a CountdownTask on a new Timer that
 * fires every second. Each time, the count is set to 60 and listeners are notified. Ticks run on
 * the timer thread and lower the count to zero, notifying listeners each second. The task keeps
 * running at zero, and a later start reuses it.
 */
package com.cydatix.component.util;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 倒计时管理器
 */
public class CountdownManager {
    /**
     * 监听器列表
     */
    List<CountdownListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * 秒
     */
    volatile int secondsLeft = 0;
    /**
     * 任务
     */
    private TimerTask timerTask = null;
    /**
     * 标签
     */
    private String label;
    /**
     * 单例
     */
    private static CountdownManager instance;

    /**
     * 获取标签
     *
     * @return 标签
     */
    public String getLabel() {
        return label;
    }

    /**
     * 设置标签
     *
     * @param label 标签
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 获取倒计时管理器实例
     *
     * @return 倒计时管理器实例
     */
    public synchronized static CountdownManager getInstance() {
        // getInstance is synchronized, so concurrent first calls cannot create two instances.
        if (instance == null) {
            instance = new CountdownManager();
        }
        return instance;
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // A running countdown is not restarted; a call takes effect only once the count has
        // reached 0.
        if (secondsLeft > 0) {
            return;
        }
        // 创建任务
        if (timerTask == null) {
            // The task is created only once, so a second start after reaching 0 only resets the
            // count and does not add another timer.
            timerTask = new CountdownTask(this);
            new Timer().schedule(timerTask, 0, 1000);
        }
        // 初始化秒
        secondsLeft = 60;
        // 通知监听器
        notifyListeners();
    }

    /**
     * 通知监听器
     */
    final void notifyListeners() {
        // The list is a CopyOnWriteArrayList, so listeners may add or remove themselves inside
        // onTick without breaking this loop; onTick runs on the timer thread or on the caller's
        // thread.
        for (CountdownListener listener : listeners) {
            // 回调
            listener.onTick(secondsLeft);
        }
    }

    /**
     * 添加监听器
     *
     * @param listener 监听器
     */
    public void addListener(CountdownListener listener) {
        listeners.add(listener);
        // Every listener, not only the new one, gets the current value right away.
        notifyListeners();
    }

    /**
     * 移除监听器
     *
     * @param listener 监听器
     */
    public void removeListener(CountdownListener listener) {
        listeners.remove(listener);
    }
}
