/*
 * Handles the reply to an advise submission: a successful response shows a thank-you toast and
 * closes the activity, and onFinish dismisses the activity's loading indicator after the base
 * handling.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class AdviseSubmitCallback extends HttpCallBack {
	
	final AdviseActivity activity;

	AdviseSubmitCallback(AdviseActivity activity, TypeReference<?> type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		ToastHelper.show("提交成功，感谢您的建议！");
		activity.finish();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.dismissLoading();
	}

	
}
