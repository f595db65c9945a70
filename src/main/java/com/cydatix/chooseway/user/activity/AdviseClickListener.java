/*
 * Forwards any click on the view it is attached to into AdviseActivity.submitAdvise, holding only
 * the activity reference.
 */
package com.cydatix.chooseway.user.activity;

import android.view.View;

class AdviseClickListener implements View.OnClickListener {
	
	final AdviseActivity activity;

	AdviseClickListener(AdviseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitAdvise();
	}
	
}
