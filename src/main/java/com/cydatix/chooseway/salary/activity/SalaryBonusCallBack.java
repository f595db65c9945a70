/*
 * Handles one page of the prospective income list. It rebuilds the tabs when needed, publishes the
 * project list for the filter, fills or extends the statement list, advances the page counter and
 * toggles the empty view. A loadMore flag fixed per request decides whether rows are appended or
 * replace the list, and whether the income summary is redrawn. onFinish stops the loading dialog
 * and both pull indicators.
 */
package com.cydatix.chooseway.salary.activity;

import android.view.View;

import com.cydatix.chooseway.common.manager.DataManager;
import com.cydatix.chooseway.salary.model.ProspectiveIncome;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.log.InfoLog;
import com.alibaba.fastjson.TypeReference;

class SalaryBonusCallBack extends HttpCallBack {

    final SalaryBonusActivity activity;

    /**
     * True for a next-page request; false for a first load, refresh, tab switch or filter change.
     */
    final boolean loadMore;

    SalaryBonusCallBack(SalaryBonusActivity activity, TypeReference reference, boolean loadMore) {
        super(reference);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        ProspectiveIncome income = (ProspectiveIncome) response.getData();
        if (income != null) {
            InfoLog.log("income", income.toString());
            // Tabs are rebuilt only on the first response or when the tab count changes, so an
            // ordinary reload keeps the selected tab.
            if (activity.income == null || activity.income.getTabList().size() != income.getTabList().size()) {
                activity.initTabs(income.getTabList());
            }
            activity.income = income;
            // The project filter offers the projects of the latest answer.
            DataManager.getInstance().setProjectList(income.getProjectList());
            if (loadMore) {
                activity.adapter.appendAll(income.getStatementList());
            } else {
                activity.adapter.replace(income.getStatementList());
            }
            // The page counter advances only while the server reports more pages, so the next
            // load-more asks for the following page.
            if (income.isHaveNextPage()) {
                activity.page++;
            }

            if (!loadMore) {
                activity.refreshIncome();
            }
            activity.mEmpty.setVisibility(activity.adapter.getCount() == 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
        if (activity.refreshLayout != null) {
            activity.refreshLayout.setRefreshing(false);
            activity.refreshLayout.setLoading(false);
        }
    }
}
