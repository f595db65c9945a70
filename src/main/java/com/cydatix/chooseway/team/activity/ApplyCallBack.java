/*
 * Reacts to the reply of the application request from DismissionApplyActivity. The success code
 * brings a success toast, RESULT_OK for the opening screen and finish; any other code shows an
 * error toast with the server message. Loading is dismissed in onFinish whatever the outcome.
 */
package com.cydatix.chooseway.team.activity;

import android.app.Activity;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class ApplyCallBack extends HttpCallBack {
	final DismissionApplyActivity activity;

	ApplyCallBack(DismissionApplyActivity activity, TypeReference type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		if (response.getCode() == HttpCallBack.CODE_SUCCESS) {
			ToastHelper.showSuccess("申请成功");
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			ToastHelper.showError("申请失败：" + response.getMsg());
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.dismissLoading();
	}

}
