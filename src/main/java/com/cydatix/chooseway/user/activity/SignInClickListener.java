/*
 * Starts the sign-in flow on click by asking SignInActivity to check location permission first.
 */
package com.cydatix.chooseway.user.activity;

import android.view.View;

class SignInClickListener implements View.OnClickListener {
	
	final SignInActivity activity;

	SignInClickListener(SignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkLocationPermission();
	}

}
