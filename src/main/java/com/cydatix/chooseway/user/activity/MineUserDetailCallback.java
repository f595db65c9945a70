/*
 * Loads the user detail into MineUserDetailActivity: success stores the data, hides the error page
 * and redraws; failure shows an error page whose retry requests the detail again.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.chooseway.user.model.UserDetail;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.alibaba.fastjson.TypeReference;

class MineUserDetailCallback extends HttpCallBack {
	
	final MineUserDetailActivity activity;

	MineUserDetailCallback(MineUserDetailActivity activity, TypeReference<?> type) {
		super(type);
		this.activity = activity;
	}

	@Override
	public void onResponse(HttpResponse response) {
		super.onResponse(response);
		// Stored on the activity so the button click listener can later dispatch its action.
		activity.userDetail = (UserDetail) response.getData();
		activity.hideErrorPage();
		activity.updateDetailView();
	}

	@Override
	public void onFailure(HttpResponse response) {
		super.onFailure(response);
		activity.showErrorPage(new MineUserDetailRetryListener(this));
	}

	@Override
	public void onFinish() {
		super.onFinish();
		activity.dismissLoading();
	}

	
}
