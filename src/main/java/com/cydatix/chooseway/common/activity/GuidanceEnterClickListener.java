package com.cydatix.chooseway.common.activity;

import android.view.View;

/**
 * The enter button leaves the guide for login or home.
 */
class GuidanceEnterClickListener implements View.OnClickListener {

	final GuidanceActivity activity;

	GuidanceEnterClickListener(GuidanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.enterApp();
	}
}
