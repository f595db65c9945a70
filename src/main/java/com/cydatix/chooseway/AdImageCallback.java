/*
 * HTTP callback that takes the parsed ActivityState from a response and asks the activity to show
 * it as an ad image, unless an ad dialog was already shown.
 */
package com.cydatix.chooseway;

import com.cydatix.chooseway.home.model.ActivityState;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class AdImageCallback extends HttpCallBack{
    final BaseActivity activity;

    AdImageCallback(BaseActivity activity, TypeReference typeReference) {
        super(typeReference);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        // The base handling runs first, and the data is then cast to ActivityState, so the
        // callback must be built with a type reference that yields that type.
        super.onResponse(response);
        ActivityState activityState = (ActivityState) response.getData();
        // The flag is read through the class, so one value is shared by every BaseActivity.
        if(!BaseActivity.adDialogHasShow){
            activity.showADImage(activityState);
        }
    }
}
