/*
 * Lists recorded network logs. It takes the app-wide NetWorkLogBuffer from AppComponents, reads
 * the first page of up to 30 newest logs, and shows them through NetWorkLogAdapter with a
 * top-space item decoration. A 清空 text action is added with ClearLogsClickListener bound to this
 * activity.
 */
package com.cydatix.component.logger;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.bootstrap.AppComponents;
import com.cydatix.component.adapter.NetWorkLogAdapter;
import com.cydatix.component.db.entity.NetWorkLog;
import com.cydatix.component.logger.model.LogPageList;

import java.util.ArrayList;
import java.util.List;

public class WebLoggerActivity extends BaseActivity {

    private RecyclerView recyclerView;

    List<NetWorkLog> netWorkLogs = new ArrayList<>();

    NetWorkLogAdapter adapter;

    private NetWorkLogBuffer networkLogSave;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_log);
        setTitle("网络日志");
        networkLogSave = AppComponents.getInstance().networkLogger;
        setupList();
    }

    private void setupList() {
        addText("清空", new ClearLogsClickListener(this));
        // Page 0 of size 30 merges the buffer's cache with the database. For example, with 12 logs
        // cached it returns those 12, newest first, followed by the 18 newest stored rows.
        LogPageList<NetWorkLog> page = networkLogSave.queryPage(0, 30);
        recyclerView = (RecyclerView) findViewById(R.id.network_log_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The (int) cast drops any fraction of getDensity(), so 2.75 becomes 2.
        recyclerView.addItemDecoration(new TopSpaceDecoration(this, (int)getDensity()));
        if (page != null && page.getList() != null) {
            netWorkLogs = page.getList();
            // The adapter is built only here, once, from this first page.
            adapter = new NetWorkLogAdapter(this, netWorkLogs);
            recyclerView.setAdapter(adapter);
        }

    }




}
