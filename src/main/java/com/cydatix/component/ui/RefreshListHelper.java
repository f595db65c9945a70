package com.cydatix.component.ui;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Pull-to-refresh and load-more for a ListView: a pull calls onRefresh, reaching the last row
 * while no load runs calls onLoadMore. Callers pair startLoad with finishLoad (or
 * stopRefreshing) when the page has arrived.
 */
public abstract class RefreshListHelper implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    protected final Activity activity;
    protected final ListView listView;
    protected final SwipeRefreshLayout refreshLayout;

    private boolean loading;

    public RefreshListHelper(Activity activity, ListView listView, SwipeRefreshLayout refreshLayout) {
        this.activity = activity;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(this);
        listView.setOnScrollListener(this);
    }

    @Override
    public abstract void onRefresh();

    public abstract void onLoadMore();

    public void startLoad() {
        loading = true;
    }

    public void finishLoad() {
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    public void stopRefreshing() {
        finishLoad();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && view.getCount() > 0
                && view.getLastVisiblePosition() >= view.getCount() - 1) {
            onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
