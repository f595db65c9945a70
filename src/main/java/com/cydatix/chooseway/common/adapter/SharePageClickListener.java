/*
 * Click listener for one share page that opens a QrCodeDialog built from the adapter's context,
 * the page's image URL and its QR link.
 */
package com.cydatix.chooseway.common.adapter;

import android.view.View;

import com.cydatix.chooseway.common.model.SharePage;
import com.cydatix.component.widget.dialog.QrCodeDialog;

class SharePageClickListener implements View.OnClickListener {
    final SharePageAdapter adapter;
    final SharePage page;

    SharePageClickListener(SharePageAdapter adapter, SharePage page) {
        this.adapter = adapter;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        new QrCodeDialog(adapter.context, page.getImageUrl(), page.getQRCodeUrlWithUserId()).show();
    }
}
