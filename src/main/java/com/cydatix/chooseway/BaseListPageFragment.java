/*
 * Variant of the pull-to-refresh list base that also finds a progress bar and its own empty view
 * in the layout, and passes a clear flag to loadPage. onCreateView builds the layout once.
 * setupListView attaches a PageAdapterObserver, which updates listEmptyView on data changes, and a
 * PageAutoLoadScrollListener, which calls loadMore near the end and sets autoLoad to false.
 * Starting another activity adds a slide transition.
 */
package com.cydatix.chooseway;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * 本身封装了一个包含ListView的Layout
 */
public abstract class BaseListPageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected ListView listView = null;
    protected SwipeRefreshLayout refreshLayout = null;
    protected FrameLayout rootView;
    protected View listEmptyView;
    protected ProgressBar progressBar;
    /**
     * Passed to loadPage during setup. It starts true and is cleared by the scroll listener
     * whenever that listener triggers loadMore.
     */
    protected boolean autoLoad = true;
    private BaseAdapter adapter;
    private DataSetObserver adapterObserver = new PageAdapterObserver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated only once; on later calls the cached rootView is detached from any old parent
        // and returned.
        if (rootView == null) {
            rootView = (FrameLayout) inflater.inflate(R.layout.base_refresh_listview, container, false);
            listView = (ListView) rootView.findViewById(R.id.lvListView);
            progressBar = (ProgressBar) rootView.findViewById(R.id.litstPagePb);
            listEmptyView = rootView.findViewById(R.id.tvEmptyView);

            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setColorSchemeResources(R.color.color_primary,
                    R.color.green_500,
                    R.color.green_400);

            setupListView();
        }

        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        return rootView;
    }

    /**
     * Each call creates a new scroll listener, whose row counts start at zero, and autoLoad is
     * passed to loadPage as its clear argument.
     */
    protected void setupListView() {
        adapter = createAdapter();
        adapter.registerDataSetObserver(adapterObserver);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new PageAutoLoadScrollListener(this));
        loadPage(autoLoad);
    }

    /**
     * listEmptyView is shown only while the adapter has no items.
     */
    final void updateEmptyView() {
        int count = adapter.getCount();
        listEmptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    public abstract BaseAdapter createAdapter();

    public abstract void loadPage(boolean clear);

    public abstract boolean hasMore();

    public abstract void loadMore();

    @Override
    public void onDetach() {
        super.onDetach();
        // Skipped when setupListView never ran; a failed unregister is printed rather than thrown.
        if (adapter != null && adapterObserver != null) {
            try {
                adapter.unregisterDataSetObserver(adapterObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After the activity starts, the host activity is given a right-in, left-out transition, so
     * getActivity must be non-null here.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
    }
}
