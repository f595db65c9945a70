/*
 * Opens the password recovery screen for a result under the activity's
 * REQUEST_CODE_FOUND_PASSWORD, so GestureActivity can tell that return apart from its other
 * requests.
 */
package com.cydatix.chooseway.user.activity;

import android.content.Intent;
import android.view.View;

import com.cydatix.chooseway.login.activity.LoginFoundPasswordActivity;

class GestureForgotPasswordListener implements View.OnClickListener {

	final GestureActivity activity;

	GestureForgotPasswordListener(GestureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, LoginFoundPasswordActivity.class);
		activity.startActivityForResult(intent,
				activity.REQUEST_CODE_FOUND_PASSWORD);
	}

}
