/*
 * Handles the password change reply: on success it toasts a confirmation and finishes
 * EditPasswordActivity, and when the request completes it dismisses the loading indicator.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class EditPasswordCallback extends HttpCallBack {
	
	final EditPasswordActivity activity;

	EditPasswordCallback(EditPasswordActivity activity, TypeReference<?> type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		ToastHelper.show("密码修改成功");
		activity.finish();
	}

	@Override
	public void onFinish() {
		activity.dismissLoading();
	}

	
}
