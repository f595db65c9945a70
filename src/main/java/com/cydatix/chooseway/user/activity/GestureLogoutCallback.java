/*
 * Completes a logout request from the gesture screen: a successful response triggers
 * AccountApi.logout, and onFinish dismisses the activity's loading indicator after the base
 * handling.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class GestureLogoutCallback extends HttpCallBack {
	
	final GestureActivity activity;

	GestureLogoutCallback(GestureActivity activity, TypeReference<?> type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		AccountApi.logout();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.dismissLoading();
	}
	
}
