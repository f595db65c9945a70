/*
 * Reacts to a visibility change on the sign-in screen: showing saves the location flag, signs in
 * with mode 1 and sets the default location type to 1, while hiding signs in with mode 3.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.listener.VisibilityListener;
import com.cydatix.component.location.model.api.LocationTypeApi;

class SignInLocationListener implements VisibilityListener {
	
	final SignInActivity activity;

	SignInLocationListener(SignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShow() {
		PreferenceHelper.save("location_key", true);
		activity.signIn(1);
		LocationTypeApi.defaultType = 1;
	}

	@Override
	public void onHide() {
		activity.signIn(3);
	}
	
}
