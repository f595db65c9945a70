/*
 * Handles the commission ratio response: the parsed SalaryRatio is stored on the activity, which
 * shows it when present. The loading indicator is hidden in onFinish.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryRatio;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SalaryRatioCallBack extends HttpCallBack {

    final SalaryRatioActivity activity;

    SalaryRatioCallBack(SalaryRatioActivity activity, TypeReference reference) {
        super(reference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // Stored before the null check, so a response without data clears the ratio, and the
        // set-ratio click listener then passes null to the editor.
        activity.salaryRatio = (SalaryRatio) response.getData();
        if (activity.salaryRatio != null) {
            activity.showRatio(activity.salaryRatio);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
