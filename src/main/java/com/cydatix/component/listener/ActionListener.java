package com.cydatix.component.listener;

/**
 * 动作监听器
 */
public interface ActionListener {
    /**
     * 动作
     */
    void onAction();
}
