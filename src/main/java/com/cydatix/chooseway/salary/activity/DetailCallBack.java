/*
 * Handles the salary detail request for SalaryDetailActivity: the list inside a returned PageList
 * replaces the adapter's rows, and loading is dismissed on finish.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryDetail;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.http.bean.PageList;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

class DetailCallBack extends HttpCallBack {

    DetailCallBack(SalaryDetailActivity activity, TypeReference<?> valueTypeRef) {
        super(valueTypeRef);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        PageList<SalaryDetail> pageList = (PageList<SalaryDetail>) response.getData();
        // A missing page or missing list leaves the rows already shown untouched rather than
        // clearing them.
        List<SalaryDetail> list = pageList == null ? null : pageList.getList();
        if (list != null) {
            activity.mAdapter.replace(list);
        }
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }

    final SalaryDetailActivity activity;
}
