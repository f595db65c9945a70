/*
 * Dispatches the user detail's button action through UrlDispatcher with throttling, doing nothing
 * until the detail has loaded and userDetail is non-null.
 */
package com.cydatix.chooseway.user.activity;

import android.view.View;

import com.cydatix.component.action.UrlDispatcher;

class MineUserDetailClickListener implements View.OnClickListener {
	
	final MineUserDetailActivity activity;

	MineUserDetailClickListener(MineUserDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.userDetail != null) {
			UrlDispatcher.create(activity).dispatchThrottled(activity.userDetail.getBtnAction());
		}
	}
	
}
