/*
 * Handler callback that puts the activity's prepared spanned text into its show view and then
 * linkifies that view.
 */
package com.cydatix.component.logger;

import android.os.Handler;
import android.os.Message;

class DetailMessageCallback implements Handler.Callback {
        final WebLoggerDetailActivity activity;

        DetailMessageCallback(WebLoggerDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean handleMessage(Message msg) {
            activity.show.setText(activity.spanned);
            activity.linkify(activity.show);
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    }
