/*
 * Completes a ratio submission. Any response that reaches onResponse sets RESULT_OK and closes the
 * editor, so the ratio screen that started it with request code 0 receives the result. onFinish
 * hides the loading indicator.
 */
package com.cydatix.chooseway.salary.activity;

import android.app.Activity;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SalaryRatioSetCallBack extends HttpCallBack {

    final SalaryRatioSetActivity activity;

    SalaryRatioSetCallBack(SalaryRatioSetActivity activity, TypeReference reference) {
        super(reference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
