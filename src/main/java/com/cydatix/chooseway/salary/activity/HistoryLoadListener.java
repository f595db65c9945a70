/*
 * Drives paging of the salary history list: load-more asks for the next page only while the last
 * response said more exist, and refresh restarts at page 1.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.component.widget.OnLoadListener;

/**
 * @description 加载历史记录监听器
 */

class HistoryLoadListener implements OnLoadListener {

    HistoryLoadListener(SalaryHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        //加载更多
        if (activity.haveMore) {
            activity.page++;
            activity.loadHistory();
        }
    }

    @Override
    public void onRefresh() {
        //刷新列表
        activity.page = 1;
        activity.loadHistory();
    }

    final SalaryHistoryActivity activity;
}
