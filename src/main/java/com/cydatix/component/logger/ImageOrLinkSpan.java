/*
 * Clickable span that shows URLs ending in png or jpg in an ImagePreviewDialog and opens every
 * other URL in WebViewActivity under the "url" extra.
 */
package com.cydatix.component.logger;

import android.content.Intent;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cydatix.chooseway.web.activity.WebViewActivity;
import com.cydatix.component.widget.dialog.ImagePreviewDialog;

class ImageOrLinkSpan extends ClickableSpan {
        final WebLoggerDetailActivity activity;
        private String url;

        ImageOrLinkSpan(WebLoggerDetailActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // The suffix test is case-sensitive and checks no dot, so "a.PNG" and "a.jpeg" go to
            // the web view; an empty or null URL also goes there.
            if (!TextUtils.isEmpty(url) && (url.endsWith("png") || url.endsWith("jpg"))) {
                ImagePreviewDialog dialog = new ImagePreviewDialog(activity, url, false);
                dialog.show();
            } else {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        }
    }
