/*
 * Forwards clicks on the logout view to SecuritySettingActivity.requestLogout, which holds the
 * actual logout flow.
 */
package com.cydatix.chooseway.user.activity;

import android.view.View;

class SecurityLogoutListener implements View.OnClickListener {
	
	final SecuritySettingActivity activity;

	SecurityLogoutListener(SecuritySettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestLogout();
	}
	
}
