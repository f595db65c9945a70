package com.cydatix.component.listener;

/**
 * 字符串回调
 */
public interface StringCallback {

    /**
     * 回调结果
     *
     * @param result 结果
     */
    void onResult(String result);
}
