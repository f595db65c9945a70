/*
 * Loads a school's member data into SchoolMemberActivity. Success hides the error page and shows
 * the members when data is present. Failure shows the error page with a retry that reloads the
 * members. onFinish dismisses the loading indicator.
 */
package com.cydatix.chooseway.team.activity;

import android.view.View;

import com.cydatix.chooseway.team.model.SchoolMember;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class SchoolMemberCallback extends HttpCallBack {
    /**
     * @param type the type of response.
     */
    SchoolMemberCallback(SchoolMemberActivity activity, TypeReference type) {
        super(type);
        this.activity = activity;
    }

    final SchoolMemberActivity activity;

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        SchoolMember data = (SchoolMember) response.getData();
        // The error page is hidden even when the data is null, so a successful but empty reply
        // clears an earlier error without showing members.
        activity.errorPage.setVisibility(View.GONE);
        if (data != null) {
            activity.showMembers(data);
        }
    }

    @Override
    public void onFailure(HttpResponse response) {
        super.onFailure(response);
        activity.errorPage.setVisibility(View.VISIBLE);
        // Each failure creates a new retry listener, which reaches the activity through this
        // callback.
        activity.showErrorPage(
                new SchoolMemberRetryListener(this));
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
