package com.cydatix.chooseway.salary.fragment;

import android.text.TextUtils;
import android.view.View;

import com.cydatix.chooseway.salary.model.SalaryPage;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

/**
 * Handles a getListByType response for the fragment that started the request.
 */
class SalaryPageCallBack extends HttpCallBack {

    final SalaryPageFragment fragment;

    SalaryPageCallBack(SalaryPageFragment fragment, TypeReference typeReference) {
        super(typeReference);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        fragment.salaryPage = (SalaryPage) response.getData();
        // Null data leaves the list, hasMore and all views as they were, and the next load-more
        // asks for the same page again.
        if (fragment.salaryPage != null) {
            fragment.hasMore = fragment.salaryPage.isHaveMore();
            // The total view is only ever made visible here. An empty total keeps whatever was
            // shown before. The text is parsed as HTML.
            if (!TextUtils.isEmpty(fragment.salaryPage.getTotalDesc())) {
                fragment.totalDescView.setVisibility(View.VISIBLE);
                fragment.totalDescView.setText(HtmlParser.parse(fragment.salaryPage.getTotalDesc()));
            }
            fragment.refreshView();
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
     * A page after the first that did not arrive is not counted, so it is asked for again.
     */
    private void stepBack() {
        if (fragment.page > 1) {
            fragment.page--;
        }
    }

    @Override
    public void onFinish() {
        // Both spinners are cleared, whichever gesture started the request, and this runs on
        // success or failure.
        fragment.dismissLoading();
        if (null != fragment.refreshLayout) {
            fragment.refreshLayout.setRefreshing(false);
            fragment.refreshLayout.setLoading(false);
        }
    }
}
