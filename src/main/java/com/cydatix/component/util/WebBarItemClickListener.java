/*
 * Item click listener for the popup list. It maps the clicked position back to the WebBarItem at
 * that index and passes the item to the callback.
 */
package com.cydatix.component.util;

import android.view.View;
import android.widget.AdapterView;

import com.cydatix.component.js.model.WebBarItem;

import java.util.List;

/**
 * Web栏项点击回调
 */
final class WebBarItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 回调
     */
    final WebBarClickCallback callback;

    /**
     * 列表项
     */
    final List items;

    /**
     * 构造函数
     *
     * @param c  回调
     * @param it 列表项
     */
    WebBarItemClickListener(WebBarClickCallback c, List it) {
        callback = c;
        // The list must hold the same items in the same order as the adapter's data, because the
        // position is used directly as an index.
        items = it;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // 回调
        callback.onClick((WebBarItem) items.get(position));
    }
}
