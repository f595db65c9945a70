/*
 * Passes the Reasons parsed from the reply to DismissionApplyActivity.showReasons and dismisses
 * its loading indicator when the request finishes.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.chooseway.team.model.Reasons;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class ReasonsCallBack extends HttpCallBack {
	final DismissionApplyActivity activity;

	ReasonsCallBack(DismissionApplyActivity activity, TypeReference type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		// The response code is not checked; the data goes to showReasons as parsed, null included.
		Reasons result = (Reasons) response.getData();
		activity.showReasons(result);
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.dismissLoading();
	}
}
