/*
 * Records the last visible row and the total row count while scrolling, and when scrolling stops
 * near the end, asks BaseListFragment for the next page.
 */
package com.cydatix.chooseway;

import android.widget.AbsListView;

class ListAutoLoadScrollListener implements AbsListView.OnScrollListener {
    final BaseListFragment fragment;
    int totalCount = 0;
    int lastVisiblePosition = 0;

    ListAutoLoadScrollListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Loads only when the list goes idle, hasMore is true and fewer than 4 rows lie past the
     * visible end: 30 total with 27 visible gives 3, so it loads.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //当滚动到最下端时，自动加在多一页数据
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && fragment.hasMore() &&
                totalCount - lastVisiblePosition < 4) {
            fragment.loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisiblePosition = firstVisibleItem + visibleItemCount;
        totalCount = totalItemCount;
    }
}
