/*
 * Completes the add-school submission: any reply that reaches onResponse, whatever its data, marks
 * the activity RESULT_OK and closes it.
 */
package com.cydatix.chooseway.team.activity;

import android.app.Activity;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class AddSchoolSubmitCallback extends HttpCallBack {
    /**
     * @param type the type of response.
     */
    AddSchoolSubmitCallback(AddSchoolActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    final AddSchoolActivity activity;

    @Override
    public void onResponse(HttpResponse response) {
        // The result must be set before finish, or the starting activity does not receive it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
