/*
 * Handles the update check reply. After the base handling it reads the parsed AppUpdate and opens
 * the update dialog only when one came back with a non-zero updateType. onFinish hides the
 * activity's loading indicator.
 */
package com.cydatix.chooseway.common.model.api;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.common.model.AppUpdate;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.widget.dialog.DialogFactory;
import com.alibaba.fastjson.TypeReference;

final class UpdateCallBack extends HttpCallBack {
    final BaseActivity activity;

    UpdateCallBack(TypeReference typeReference, BaseActivity activity) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        AppUpdate update = (AppUpdate) response.getData();
        // A null result or updateType 0 shows nothing; any other value, e.g. 1, opens the dialog.
        if (update != null && update.getUpdateType() != 0) {
            DialogFactory.showUpdateDialog(activity, update);
        }
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
