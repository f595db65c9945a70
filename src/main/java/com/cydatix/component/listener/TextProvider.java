package com.cydatix.component.listener;

/**
 * 文本提供者
 */
public interface TextProvider {

    /**
     * 获取文本
     *
     * @return 文本
     */
    String getText();
}
