package com.cydatix.component.listener;

/**
 * 显示隐藏监听器
 */
public interface VisibilityListener {

    /**
     * 显示
     */
    void onShow();

    /**
     * 隐藏
     */
    void onHide();
}
