/*
 * Builds and shows a full-width, content-height dropdown list below an anchor view, one row per
 * WebBarItem, and sends clicks to the callback with the matching item. The PopupWindow is returned
 * so the caller can dismiss it; selecting an item does not dismiss it here.
 */
package com.cydatix.component.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cydatix.chooseway.R;
import com.cydatix.component.js.model.WebBarItem;

import java.util.List;

/**
 * Web栏弹出窗口
 */
public class WebBarPopup {
    /**
     * 显示弹出窗口
     *
     * @param context  上下文
     * @param items    Web栏列表项
     * @param callback 回调
     * @param view     视图
     * @return 弹出窗口实例
     */
    public static PopupWindow show(Context context, List<WebBarItem> items, WebBarClickCallback callback, View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_list_layout, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background set together with setFocusable(true) lets outside touches and the back key
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        ListView listView = (ListView) contentView.findViewById(R.id.list_view);
        WebBarAdapter adapter = new WebBarAdapter(context, items, Gravity.CENTER);
        listView.setAdapter(adapter);
        // The listener is given the same items list as the adapter, so positions line up.
        listView.setOnItemClickListener(new WebBarItemClickListener(callback, items));
        // Shown immediately, anchored below the given view.
        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

}
