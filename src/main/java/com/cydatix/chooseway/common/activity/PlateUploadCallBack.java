/*
 * Handles the response to the plate photo upload. After the base class handles the response, a
 * non-null UploadPlateResult becomes the result fragment's arguments, and the activity is then
 * told to show the upload result. Loading is dismissed in onFinish.
 */
package com.cydatix.chooseway.common.activity;

import android.os.Bundle;

import com.cydatix.chooseway.common.model.UploadPlateResult;
import com.cydatix.chooseway.team.FragmentCallBack;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

/**
 * 上传车牌回调
 *

 */
class PlateUploadCallBack extends HttpCallBack {

    final PlateNumberUpdateActivity activity;

    PlateUploadCallBack(PlateNumberUpdateActivity activity, TypeReference<?> valueTypeRef) {
        super(valueTypeRef);
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse response) {
        super.onResponse(response);
        // The cast depends on the constructor receiving a type reference for UploadPlateResult,
        // such as UploadPlateResultType.
        UploadPlateResult result = (UploadPlateResult) response.getData();
        if (result != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("result", result);
            // Arguments are set before onAction, so the fragment can read the result under the key
            // "result".
            activity.resultFrag.setArguments(bundle);
            activity.onAction(FragmentCallBack.Action.UploadResult);
        }
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
