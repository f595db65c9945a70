/*
 * Handles the bonus response: a non-null Bonus is stored on the activity, its statements replace
 * the list contents, and the activity then shows the performance views.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.Bonus;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SalaryPerformanceCallBack extends HttpCallBack {

    final SalaryPerformanceActivity activity;

    SalaryPerformanceCallBack(SalaryPerformanceActivity activity, TypeReference reference) {
        super(reference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        Bonus bonus = (Bonus) response.getData();
        if (bonus != null) {
            activity.bonus = bonus;
            // The list is replaced before showPerformance runs, so the views and the list reflect
            // the same Bonus.
            activity.adapter.replace(bonus.getStatementList());
            activity.showPerformance();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
