/*
 * Receives the deposit request's result for SalaryDepositActivity: a non-null BonusDeposit is
 * stored on the activity and shown, and loading is dismissed when the request finishes.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.BonusDeposit;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class DepositCallBack extends HttpCallBack {

    DepositCallBack(SalaryDepositActivity activity, TypeReference<?> valueTypeRef) {
        super(valueTypeRef);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // The cast expects data of the TypeReference given to the constructor; a null result keeps
        // the deposit already shown.
        BonusDeposit deposit = (BonusDeposit) response.getData();
        if (deposit != null) {
            activity.deposit = deposit;
            activity.showDeposit(deposit);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }

    final SalaryDepositActivity activity;
}
