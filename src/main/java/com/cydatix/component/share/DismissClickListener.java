/*
 * Click listener for the share popup's cancel button; it calls the popup's dismiss, which also
 * stops ShareSDK.
 */
package com.cydatix.component.share;

import android.view.View;

/**
 * <p>Title: DismissClickListener</p>
 * 类描述: 点击取消按钮关闭SharePopup
 */
class DismissClickListener implements View.OnClickListener {
    final SharePopup popup;
    DismissClickListener(SharePopup sharePopup){
        popup = sharePopup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
