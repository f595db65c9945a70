package com.cydatix.component.util;

/**
 * 倒计时监听器
 */
public interface CountdownListener {

    /**
     * 每秒回调
     *
     * @param secondsLeft 剩余秒数
     */
    void onTick(int secondsLeft);

}
