/*
 * Click handler that wipes the network log: it clears the shared network logger, empties the
 * adapter's list and clears the DAO session's identity scopes.
 */
package com.cydatix.component.logger;

import android.view.View;

import com.cydatix.bootstrap.AppComponents;

import java.util.List;

class ClearLogsClickListener implements View.OnClickListener {
        final WebLoggerActivity activity;

        ClearLogsClickListener(WebLoggerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Nothing is cleared when the activity's list is already empty.
            if (!activity.netWorkLogs.isEmpty()) {
                AppComponents.getInstance().networkLogger.clear();
                activity.adapter.setLogs((List) null);
                AppComponents.getInstance().daoSession.clearIdentityScopes();
            }
        }
    }
