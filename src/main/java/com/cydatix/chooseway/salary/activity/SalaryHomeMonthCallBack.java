/*
 * Handles the response for one month on the salary home screen. It shows that month's amount and a
 * title made of the requested date followed by the server's title text, both read as HTML.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.SalaryHome;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SalaryHomeMonthCallBack extends HttpCallBack {

    final SalaryHomeActivity activity;

    /**
     * The month this request asked for. It becomes the activity's nowDate only once data for it
     * arrives, so a request that returns no data keeps the month shown before.
     */
    final String date;

    SalaryHomeMonthCallBack(SalaryHomeActivity activity, TypeReference reference, String date) {
        super(reference);
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        SalaryHome home = (SalaryHome) response.getData();
        if (home != null) {
            activity.monthMoneyTv.setText(HtmlParser.parse(home.getMonthMoney()));
            // The title suffix comes from this response, so it works before activity.home has
            // loaded.
            activity.monthTitleTv.setText(HtmlParser.parse(date
                    + home.getMonthTitle()));
            activity.nowDate = date;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
