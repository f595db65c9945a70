package com.cydatix.chooseway.home.activity;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.cydatix.component.ui.RefreshListHelper;

/**
 * Drives paging for MessageActivity.
 */
class MessagePageHelper extends RefreshListHelper{

    final MessageActivity activity;

    MessagePageHelper(MessageActivity activity, Activity hostActivity, ListView listView, SwipeRefreshLayout refreshLayout) {
        super(hostActivity, listView, refreshLayout);
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh always starts again from page 1.
        activity.currPage = 1;
        activity.loadPage(activity.currPage);
    }

    @Override
    public void onLoadMore() {
        // The next page is asked for only if the last response reported more data; it counts as
        // current once MessageListCallBack2 has it.
        if (activity.hasMore) {
            activity.loadPage(activity.currPage + 1);
        }
    }
}
