package com.cydatix.component.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * SwipeRefreshLayout that also loads more: when its list is scrolled to the last row, it calls the
 * listener's onLoad (load more) once, and again only after setLoading(false).
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    private AbsListView listView;
    private OnLoadListener onLoadListener;
    private boolean loading = false;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener gets onRefresh on a pull and onLoad when the list reaches its end.
     */
    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
        setOnRefreshListener(listener);
        findListView();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        findListView();
    }

    private void findListView() {
        if (listView == null) {
            listView = findListView(this);
            if (listView != null) {
                listView.setOnScrollListener(this);
            }
        }
    }

    private static AbsListView findListView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AbsListView) {
                return (AbsListView) child;
            }
            if (child instanceof ViewGroup) {
                AbsListView found = findListView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onLoadListener == null || loading || isRefreshing() || totalItemCount == 0) {
            return;
        }
        // The last row is on screen; the listener asks for the next page only while there is one.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            setLoading(true);
            onLoadListener.onLoad();
        }
    }
}
