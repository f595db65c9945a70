/*
 * Handles the salary home response: a non-null SalaryHome replaces the activity's home data, and
 * the activity then redraws its views from it. The loading indicator is hidden in onFinish.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryHome;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SalaryHomeCallBack extends HttpCallBack {

    final SalaryHomeActivity activity;

    SalaryHomeCallBack(SalaryHomeActivity activity, TypeReference reference) {
        super(reference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        SalaryHome home = (SalaryHome) response.getData();
        // A null result leaves the previous home data and views untouched.
        if (home != null) {
            activity.home = home;
            activity.refreshViews();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
