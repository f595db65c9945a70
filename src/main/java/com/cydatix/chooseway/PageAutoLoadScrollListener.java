/*
 * Records the last visible row and the total row count while scrolling, and when scrolling stops
 * near the end, asks BaseListPageFragment for the next page.
 */
package com.cydatix.chooseway;

import android.widget.AbsListView;

class PageAutoLoadScrollListener implements AbsListView.OnScrollListener {
    final BaseListPageFragment fragment;
    int totalCount = 0;
    int lastVisiblePosition = 0;

    PageAutoLoadScrollListener(BaseListPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The same idle, hasMore and fewer-than-4-rows test applies: 20 total with 18 visible gives 2
     * and loads. The test also clears the fragment's autoLoad flag.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //当滚动到最下端时，自动加在多一页数据
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && fragment.hasMore() &&
                totalCount - lastVisiblePosition < 4) {
            fragment.loadMore();
            fragment.autoLoad = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisiblePosition = firstVisibleItem + visibleItemCount;
        totalCount = totalItemCount;
    }
}
