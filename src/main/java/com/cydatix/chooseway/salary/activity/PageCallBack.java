/*
 * Applies one page of salary history to SalaryHistoryActivity: it records whether more pages
 * exist, sets the parsed total description and shows the rows. An empty result or a failure rolls
 * the page counter back. However the request ends, onFinish dismisses loading and stops both the
 * refresh and load-more indicators.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryPage;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class PageCallBack extends HttpCallBack {

    PageCallBack(SalaryHistoryActivity activity, TypeReference<?> valueTypeRef) {
        super(valueTypeRef);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        SalaryPage page = (SalaryPage) response.getData();
        if (page != null) {
            // haveMore gates the next load-more in HistoryLoadListener.
            activity.haveMore = page.isHaveMore();
            activity.tv_desc.setText(HtmlParser.parse(page.getTotalDesc()));
            activity.showHistory(page);
        } else {
            stepBack();
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
        stepBack();
    }

    /**
     * A page after the first that did not arrive is not counted, so the next load-more asks for it
     * again.
     */
    private void stepBack() {
        // Example: load-more raised page to 3 and that load failed, so page goes back to 2; page 1
        // stays 1.
        if (activity.page > 1) {
            activity.page--;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();

        if (activity.refresh != null) {
            activity.refresh.setRefreshing(false);
            activity.refresh.setLoading(false);
        }
    }

    final SalaryHistoryActivity activity;
}
