/*
 * Shows one tab of salary entries as a paged list: onCreateView binds the views, reads the tab
 * arguments and requests page 1. SalaryPageRefreshListener changes the shared page counter and
 * calls loadData. SalaryPageCallBack stores the reply in salaryPage, sets hasMore and calls
 * refreshView, which replaces the rows on page 1 and appends them on later pages.
 */
package com.cydatix.chooseway.salary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.salary.adapter.SalaryStatusAdapter;
import com.cydatix.chooseway.salary.model.SalaryPage;
import com.cydatix.chooseway.salary.model.api.SalaryApi;
import com.cydatix.component.widget.RefreshLayout;

public class SalaryPageFragment extends BaseFragment {
    private String tabType, tabKey;
    private SalaryStatusAdapter adapter;
    /**
     * One-based page number sent with each request; the listener and the callback change it
     * directly.
     */
    int page = 1;
    boolean hasMore;//是否有更多薪资单
    RefreshLayout refreshLayout;
    private ListView listView;
    SalaryPage salaryPage;
    TextView totalDescView;
    private TextView emptyHintView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.salary_page_layout, container, false);
        // Views must be bound before setupViews attaches the adapter and the load listener, and
        // loadData needs the tab arguments that setupViews reads.
        bindViews(view);
        setupViews();

        loadData();
        return view;
    }

    private void bindViews(View view) {
        totalDescView = (TextView) view.findViewById(R.id.total_tv);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.swipe_target);
        listView = (ListView) view.findViewById(R.id.list_view);
        emptyHintView = (TextView) view.findViewById(R.id.notice_tv);
    }

    private void setupViews() {
        tabType = getArguments().getString("tab_type", "");
        tabKey = getArguments().getString("tab_key", "");
        adapter = new SalaryStatusAdapter(getActivity());
        listView.setAdapter(adapter);
        refreshLayout.setOnLoadListener(new SalaryPageRefreshListener(this));

    }

    final void loadData() {
        showLoading();
        SalaryApi.getListByType(tabType, page, tabKey, new SalaryPageCallBack(this, new SalaryPageTypeReference(this)));
    }

    final void refreshView() {
        // Page 1, from the first load or a pull-to-refresh, replaces the rows; page 3, loaded
        // after pages 1 and 2, is appended to them.
        if (page == 1) {
            adapter.replace(salaryPage.getList());
        } else {
            adapter.appendAll(salaryPage.getList());
        }
        adapter.notifyDataSetChanged();
        emptyHintView.setVisibility((adapter.getCount() == 0) ? View.VISIBLE : View.GONE);
        emptyHintView.setText(salaryPage.getEmptyHintText());
    }
}
