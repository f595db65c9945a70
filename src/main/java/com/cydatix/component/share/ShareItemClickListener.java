/*
 * Handles a tap on a platform cell: it calls shareTo on the popup with the grid position, then
 * dismisses the given window, which SharePopup passes as itself, so its dismiss also stops
 * ShareSDK.
 */
package com.cydatix.component.share;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * <p>Title: ShareItemClickListener</p>
 * 类描述: 设置SharePopup各个分享平台点击事件
 */
class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final SharePopup popup;
    private PopupWindow popupWindow;
    ShareItemClickListener(SharePopup sharePopup, PopupWindow popupWindow){
        popup = sharePopup;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.shareTo(position);
        popupWindow.dismiss();
    }
}
