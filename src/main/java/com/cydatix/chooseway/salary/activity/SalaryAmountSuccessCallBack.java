/*
 * Handles a response carrying a SalaryAmount by handing the parsed amount to the activity's
 * success dialog. The loading indicator is hidden in onFinish.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryAmount;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SalaryAmountSuccessCallBack extends HttpCallBack {

    final SalaryAmountActivity activity;

    SalaryAmountSuccessCallBack(SalaryAmountActivity activity, TypeReference reference) {
        super(reference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        SalaryAmount amount = (SalaryAmount) response.getData();
        // Without data no dialog is shown, but onFinish still hides the loading indicator.
        if (amount != null) {
            activity.successDialog(amount);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
