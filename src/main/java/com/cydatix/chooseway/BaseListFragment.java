/*
 * Base for fragments that show a pull-to-refresh ListView and page through data. onCreateView
 * inflates the layout once and then reuses it. setupListView wires the adapter, a
 * ListAdapterObserver that toggles emptyView whenever the data changes, and a
 * ListAutoLoadScrollListener that calls loadMore near the list end, and then requests page 1.
 * Subclasses supply the adapter and the paging through createAdapter, loadPage, hasMore and
 * loadMore.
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

public abstract class BaseListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected ListView listView = null;
    public SwipeRefreshLayout refreshLayout = null;
    private BaseAdapter adapter;
    protected FrameLayout rootView;
    /**
     * Both helpers are built with this fragment during construction, so they exist before
     * onCreateView uses them.
     */
    private DataSetObserver adapterObserver = new ListAdapterObserver(this);
    private ListAutoLoadScrollListener autoLoadListener = new ListAutoLoadScrollListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view tree is built only on the first call. Later calls return the same rootView, so
        // the list and its adapter survive when the fragment's view is recreated.
        if (rootView == null) {
            rootView = (FrameLayout) inflater.inflate(R.layout.base_refresh_listview, container, false);
            listView = (ListView) rootView.findViewById(R.id.lvListView);
            // initViews runs after listView is assigned but before refreshLayout is looked up and
            // before the adapter is set.
            initViews(rootView);

            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setColorSchemeResources(R.color.color_primary,
                    R.color.green_500,
                    R.color.green_400);

            setupListView();
        }

        // A cached rootView may still be attached to its previous container, and a View can have
        // only one parent, so it is detached first.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        return rootView;
    }

    /**
     * The observer is registered before the adapter is handed to the list and before loadFirstPage
     * runs, so the first data change already updates the empty view.
     */
    protected void setupListView() {
        adapter = createAdapter();
        adapter.registerDataSetObserver(adapterObserver);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(autoLoadListener);
        loadFirstPage();
    }

    /**
     * Forgets the rows the auto-load listener saw, so that only the rows of the page being loaded
     * count for the next load.
     */
    protected void resetLoadState() {
        autoLoadListener.totalCount = 0;
        autoLoadListener.lastVisiblePosition = 0;
    }

    /**
     * Called by ListAdapterObserver on each data change: zero items shows emptyView, and any other
     * count hides it.
     */
    void updateEmptyView() {
        int count = adapter.getCount();
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    protected void loadFirstPage() {
        loadPage(1);
    }

    /**
     * Loads page 1 again; does nothing before the list has been set up.
     */
    @Override
    public void refreshData() {
        if (refreshLayout != null) {
            loadFirstPage();
        }
    }

    public abstract BaseAdapter createAdapter();

    public abstract void loadPage(int pageNo);

    public abstract boolean hasMore();

    public abstract void loadMore();

    /**
     * The null checks cover a fragment that is detached before setupListView ran. If the observer
     * is not registered, unregistering it throws, and the exception is caught and printed.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (adapter != null && adapterObserver != null) {
            try {
                adapter.unregisterDataSetObserver(adapterObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the activity through the hosting BaseActivity rather than through the fragment.
     */
    @Override
    public void startActivity(Intent intent) {
        getBaseActivity().startActivity(intent);
    }
}
