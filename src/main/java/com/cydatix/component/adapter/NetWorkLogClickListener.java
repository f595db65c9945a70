/*
 * Opens WebLoggerDetailActivity for the tapped NetWorkLog, passing the entry as the "network_log"
 * extra and starting the activity from the adapter's context.
 */
package com.cydatix.component.adapter;

import android.content.Intent;
import android.view.View;

import com.cydatix.component.db.entity.NetWorkLog;
import com.cydatix.component.logger.WebLoggerDetailActivity;

class NetWorkLogClickListener implements View.OnClickListener {

    final NetWorkLogAdapter adapter;

    final NetWorkLog log;

    NetWorkLogClickListener(NetWorkLogAdapter adapter,NetWorkLog log) {
        this.adapter = adapter;
        this.log = log;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebLoggerDetailActivity.class);
        intent.putExtra("network_log", log);

        adapter.context.startActivity(intent);
    }
}
