package com.cydatix.component.widget;

import com.cydatix.component.location.helper.ResultCallback;

/**
 * The camera opens only once location succeeds; failure is silent.
 */
class PhotoLocationListener implements ResultCallback {

	final PhotoPickerPopup popup;

	PhotoLocationListener(PhotoPickerPopup photopickerpopup) {
		popup = photopickerpopup;
	}

	@Override
	public void onSuccess() {
		popup.openCamera();
	}

	@Override
	public void onFailure() {
	}
}
