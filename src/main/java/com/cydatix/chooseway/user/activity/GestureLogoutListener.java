/*
 * Calls AccountApi.logout directly on click, unlike GestureLogoutCallback, which calls it only
 * after a response arrives.
 */
package com.cydatix.chooseway.user.activity;

import android.view.View;

import com.cydatix.chooseway.login.model.api.AccountApi;

class GestureLogoutListener implements View.OnClickListener {

	final GestureActivity activity;

	GestureLogoutListener(GestureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AccountApi.logout();
	}
	
}
