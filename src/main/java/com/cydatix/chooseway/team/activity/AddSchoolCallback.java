/*
 * Handles the school-list reply for the add-school screen. When both the decoded result and its
 * sort list are present, it copies the reminder, empty-hint text and tip into the activity, then
 * stores the list and has the activity sort it and fill its adapter. onFinish dismisses the
 * loading indicator.
 */
package com.cydatix.chooseway.team.activity;

import android.text.TextUtils;
import android.view.View;

import com.cydatix.chooseway.team.model.newschools.SchoolResult;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class AddSchoolCallback extends HttpCallBack {

    /**
     * @param type the type of response.
     */
    AddSchoolCallback(AddSchoolActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    final AddSchoolActivity activity;

    @Override
    public void onResponse(HttpResponse response) {
        SchoolResult schoolResult = (SchoolResult) response.getData();
        // A null result or a null sort list leaves every view and field unchanged, including the
        // empty hint.
        if (null != schoolResult && null != schoolResult.getSortList()) {
            // 绑定数据
            activity.remind = schoolResult.getRemind();
            activity.tvEmpty.setText(HtmlParser.parse(schoolResult.getEmptyHintText()));
            // TextUtils.isEmpty is true for both null and "", so the tip row is hidden in either
            // case.
            if (TextUtils.isEmpty(schoolResult.getTip())) {
                activity.tvHint.setVisibility(View.GONE);
            } else {
                activity.tvHint.setVisibility(View.VISIBLE);
                activity.tvHint.setText(HtmlParser.parse(schoolResult.getTip()));
            }
            //显示在列表中的数据
            activity.list = schoolResult.getSortList();
            //对所有的数据进行处理
            activity.sortAndFill();

            // This runs after sortAndFill so the count reflects the freshly filled adapter.
            // INVISIBLE keeps the hint's space in the layout, where GONE would not.
            activity.tvEmpty.setVisibility(activity.mAdapter.getCount() == 0 ? View.VISIBLE : View.INVISIBLE);
        }

    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
