/*
 * On any response, without checking its code, empties selectedIds in place and reloads page 1. It
 * passes an empty string where a refresh passes null.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class ResetCallBack extends HttpCallBack {
    final AllotCampusActivity activity;

    ResetCallBack(AllotCampusActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        if (this.activity.selectedIds != null) {
            this.activity.selectedIds.clear();
        }
        this.activity.loadMembers(1, "");
    }
}
