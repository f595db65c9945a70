/*
 * Callback that reports which DateScrollView changed, with its old and new values.
 */
package com.cydatix.component.widget.datescroll;

import com.cydatix.component.widget.DateScrollView;

/**
 * 切换监听
 */
public interface OnItemChangedListener {

    void onItemChanged(DateScrollView dateScrollView, int oldValue, int newValue);
}
