package com.cydatix.chooseway.home.activity;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.cydatix.component.ui.ListRefreshController;

class MessageListRefresher extends ListRefreshController{

    final MessageCenterActivity activity;
    MessageListRefresher(MessageCenterActivity activity, Activity context, ListView listView, SwipeRefreshLayout swipeRefreshLayout) {
        super(context, listView, swipeRefreshLayout);
        this.activity = activity;
    }

    /**
     * Pull-to-refresh restarts from page 1, which the list callback treats as a full replace.
     */
    @Override
    public void onRefresh() {
        activity.currentPage = 1;
        activity.loadMessage(activity.currentPage);
    }

    /**
     * Load-more asks for the next page only while the last response reported more data; the page
     * counts as current once MessageListCallBack has it.
     */
    @Override
    public void onLoadMore() {
        if (activity.hasMore) {
            activity.loadMessage(activity.currentPage + 1);
        }
    }
}
