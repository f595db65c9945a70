/*
 * Handles the salary page filter response by passing its list of filters to the activity, which
 * builds its tabs from them. onFinish hides the loading indicator.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryPageFilter;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SalaryPageCallBack extends HttpCallBack {

    final SalaryPageActivity activity;

    SalaryPageCallBack(SalaryPageActivity activity, TypeReference reference) {
        super(reference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        SalaryPageFilter pageFilter = (SalaryPageFilter) response.getData();
        // Without data no tabs are built, so the pager stays as it was.
        if (pageFilter != null) {
            activity.setupTabs(pageFilter.getList());
        }
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
