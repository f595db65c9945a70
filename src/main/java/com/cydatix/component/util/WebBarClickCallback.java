package com.cydatix.component.util;

import com.cydatix.component.js.model.WebBarItem;

/**
 * Web栏项点击回调
 */
public interface WebBarClickCallback {

    /**
     * 点击
     *
     * @param item Web栏项
     */
    void onClick(WebBarItem item);

}
