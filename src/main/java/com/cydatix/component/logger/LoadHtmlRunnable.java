/*
 * Task that builds the detail HTML for the activity's log, parses it into spanned text and then
 * signals the activity's handler.
 */
package com.cydatix.component.logger;

import com.cydatix.component.helper.HtmlParser;

class LoadHtmlRunnable implements Runnable {
        final WebLoggerDetailActivity activity;

        LoadHtmlRunnable(WebLoggerDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.htmlRes = activity.buildDetailHtml(activity.log);
            activity.spanned = HtmlParser.parse(activity.htmlRes);
            // Both fields are assigned before the message is sent, so the handler side reads
            // finished values.
            activity.handler.sendEmptyMessage(0);
        }
    }
