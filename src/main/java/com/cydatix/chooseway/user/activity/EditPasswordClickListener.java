/*
 * Routes clicks on the attached view to EditPasswordActivity.submitPasswordChange; the listener
 * keeps no state besides the activity.
 */
package com.cydatix.chooseway.user.activity;

import android.view.View;

class EditPasswordClickListener implements View.OnClickListener {
	
	final EditPasswordActivity activity;

	EditPasswordClickListener(EditPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitPasswordChange();
	}
	
}
