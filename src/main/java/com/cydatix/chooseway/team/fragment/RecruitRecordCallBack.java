/*
 * Handles the server reply for one page of recruit records and writes the result straight into the
 * fields of the owning RecruitRecordFragment. A page 1 reply replaces the list, a later page
 * appends to it, and the fragment's page counter advances only when a list arrived. A failure
 * clears the list and shows an error page whose retry reloads page 1. Whatever the outcome,
 * onFinish stops the refresh spinner that loadPage started.
 */
package com.cydatix.chooseway.team.fragment;

import android.view.View;

import com.cydatix.chooseway.team.model.RecruitRecordList;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class RecruitRecordCallBack extends HttpCallBack {
    final RecruitRecordFragment fragment;
    final int pageIndex;

    RecruitRecordCallBack(RecruitRecordFragment fragment, TypeReference reference, int pageIndex) {
        super(reference);
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        fragment.hideErrorPage();
        RecruitRecordList data = (RecruitRecordList) response.getData();
        // Stored even when null, which makes the fragment's hasMore return false.
        fragment.recruitRecords = data;
        if (data != null && data.getList() != null) {
            if (pageIndex == 1) {
                fragment.adapter.replace(data.getList());
            } else if (pageIndex > 1) {
                fragment.adapter.appendAll(data.getList());
            }
            fragment.page = pageIndex;
        }
        if (data != null) {
            fragment.emptyHint.setText(data.getEmptyHintText());
        }
        fragment.emptyView.setVisibility(fragment.adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
        fragment.adapter.replace(null);
        fragment.emptyView.setVisibility(View.GONE);
        fragment.showErrorPage(new RetryRefreshListener(this));
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.refreshLayout.setRefreshing(false);
    }
}
