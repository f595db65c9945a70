/*
 * Handles the salary amount query response: it stores the parsed SalaryAmount on the activity and
 * fills the money and description views. The loading indicator is hidden in onFinish.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryAmount;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SalaryAmountCallBack extends HttpCallBack {

    final SalaryAmountActivity activity;

    SalaryAmountCallBack(SalaryAmountActivity activity, TypeReference reference) {
        super(reference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // Assigned before the null check, so a response without data also clears any amount kept
        // from an earlier load.
        activity.salaryAmount = (SalaryAmount) response.getData();
        if (activity.salaryAmount != null) {
            activity.tv_money.setText(activity.salaryAmount.getMoney());
            // The description arrives as HTML markup and is turned into styled text before
            // display.
            activity.tv_desc.setText(HtmlParser.parse(activity.salaryAmount.getDesc()));
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
