/*
 * Turns the refresh layout's gestures into page requests: pull-to-refresh restarts at page 1, and
 * load-more asks for the next page only while the last reply reported more.
 */
package com.cydatix.chooseway.salary.fragment;

import com.cydatix.component.widget.OnLoadListener;

class SalaryPageRefreshListener implements OnLoadListener {

    final SalaryPageFragment fragment;

    SalaryPageRefreshListener(SalaryPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoad() {
        if (fragment.hasMore) {
            fragment.page++;
            fragment.loadData();
        }
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadData();
    }
}
