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
        // The page advances only if the last response reported more data.
        if (activity.hasMore) {
            activity.currPage ++;
            activity.loadPage(activity.currPage);
        }
    }
}
