/*
 * Reacts to the reply of the cancel request from ApplyStatusActivity. The success code brings a
 * success toast, RESULT_OK for the opening screen and finish; any other code shows an error toast
 * with the server message.
 */
package com.cydatix.chooseway.team.activity;

import android.app.Activity;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class CancelApplyCallBack extends HttpCallBack {
	final ApplyStatusActivity activity;

	CancelApplyCallBack(ApplyStatusActivity activity, TypeReference type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		if (response.getCode() == HttpCallBack.CODE_SUCCESS) {
			ToastHelper.showSuccess("取消成功");
			// The result is set before finish so that the opening screen receives it.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			ToastHelper.showError("取消失败:" + response.getMsg());
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.dismissLoading();
	}

}
