/*
 * Paged list of recruit records, filtered by the tab key in the fragment arguments. onRefresh asks
 * for page 1 and loadMore for the page after the last one loaded. Each request goes through
 * TeamApi with a RecruitRecordCallBack that fills adapter, recruitRecords and page. hasMore reads
 * the flag of the last reply, so it stays false until a reply has arrived.
 */
package com.cydatix.chooseway.team.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.cydatix.chooseway.BaseListFragment;
import com.cydatix.chooseway.team.adapter.RecruitRecordAdapter;
import com.cydatix.chooseway.team.model.RecruitRecordList;
import com.cydatix.chooseway.team.model.api.TeamApi;

public class RecruitRecordFragment extends BaseListFragment {

    RecruitRecordAdapter adapter = null;

    RecruitRecordList recruitRecords;

    /**
     * Last page loaded with a list; starting at 1 makes the first loadMore ask for page 2.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setupListView() {
        super.setupListView();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public BaseAdapter createAdapter() {
        if (adapter == null) {
            adapter = new RecruitRecordAdapter(getHostActivity());
        }
        return adapter;
    }

    // Tab key passed in the fragment arguments
    private String updateEmptyView() {
        Bundle args = getArguments();
        // Arguments must be set before the first load; a missing tab_key sends an empty string.
        String tab = args.getString("tab_key", "");

        return tab;
    }

    @Override
    public boolean hasMore() {
        return recruitRecords != null ? recruitRecords.isHaveMore() : false;
    }

    @Override
    public void loadPage(int page) {
        // Loads are skipped while refreshLayout is null, and no callback is then created.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
            emptyView.setVisibility(View.GONE);
            TeamApi.getRecruitRecords(updateEmptyView(), page, new RecruitRecordCallBack(this, new RecruitRecordTypeReference(this), page));
        }
    }

    @Override
    public void loadMore() {
        loadPage(page + 1);
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }


}
