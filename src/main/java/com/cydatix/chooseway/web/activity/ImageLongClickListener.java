/*
 * On a long press in the WebView, offers a view-or-save menu for a pressed image and passes its
 * URL on to ImageOptionListener.
 */
package com.cydatix.chooseway.web.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.widget.dialog.DialogFactory;

class ImageLongClickListener implements View.OnLongClickListener {
    final WebViewActivity activity;

    ImageLongClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        final WebView.HitTestResult hitTestResult = activity.mWebView.getHitTestResult();
        // Only image hits act; getExtra holds the image URL, and an empty one leaves nothing to
        // show.
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {

            final String imageUrl = hitTestResult.getExtra();

            if (TextUtils.isEmpty(imageUrl)) {
                return false;
            }

            String[] items = {"查看图片", "保存图片"};

            DialogFactory.showSelectDialog(activity, "", ListHelper.toList(items), new ImageOptionListener(this, imageUrl));
        }

        // False in every case, so this listener never consumes the long click.
        return false;
    }


}
