/*
 * Opens EditPasswordActivity from the security settings screen on click, with a plain start that
 * expects no result back.
 */
package com.cydatix.chooseway.user.activity;

import android.content.Intent;
import android.view.View;

class SecurityEditPasswordListener implements View.OnClickListener {
	
	final SecuritySettingActivity activity;

	SecurityEditPasswordListener(SecuritySettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, EditPasswordActivity.class));
	}
	
}
