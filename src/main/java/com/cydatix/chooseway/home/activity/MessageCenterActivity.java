/*
 * Message center list with a "mark all read" text action. loadMessage shows loading and fetches a
 * page through HomeListApi.getMessageList. ReadAllClickListener sends the read-all request, and
 * its callback reloads page 1. currentPage, hasMore, helper and adapter are package fields, so the
 * helper and callbacks built here can reach them.
 */
package com.cydatix.chooseway.home.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.adapter.MessageAdapter;
import com.cydatix.chooseway.home.model.api.HomeListApi;
import com.cydatix.component.ui.RefreshListHelper;

public class MessageCenterActivity extends BaseActivity{

    RefreshListHelper helper;

    MessageAdapter adapter;

    int currentPage = 1;
    boolean hasMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_list);

        initViews();

        addReadAllAction();

        // The first load uses currentPage, which starts at 1.
        loadMessage(currentPage);
    }

    private void addReadAllAction() {
        // The listener keeps this activity, so ReadAllCallBack can reset currentPage and reload
        // through it.
        addText("全部已读",new ReadAllClickListener(this));
    }

    private void initViews() {
        setTitle("消息中心");
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_container);
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new MessageAdapter(this);
        listView.setAdapter(adapter);
        helper = new MessageListRefresher(this, this, listView, refreshLayout);
    }

    public void loadMessage(int page) {
        showLoading();
        HomeListApi.getMessageList(page, new MessageListCallBack(this, new MessageListType(this), page));
    }
}
