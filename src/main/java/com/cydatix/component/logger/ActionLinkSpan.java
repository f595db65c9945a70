/*
 * A clickable text span that, when tapped, passes its stored action URL to a UrlDispatcher created
 * for the owning detail activity, using throttled dispatch.
 */
package com.cydatix.component.logger;

import android.text.style.ClickableSpan;
import android.view.View;

import com.cydatix.component.action.UrlDispatcher;

class ActionLinkSpan extends ClickableSpan {
        final WebLoggerDetailActivity activity;
        private String url;

        ActionLinkSpan(WebLoggerDetailActivity activity, String actionUrl) {
            this.activity = activity;
            this.url = actionUrl;
        }

        @Override
        public void onClick(View widget) {
            UrlDispatcher.create(activity).dispatchThrottled(url);
        }
    }
