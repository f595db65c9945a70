/*
 * Opens the popup's camera once the location request succeeds; a failed request does nothing, so
 * no photo is taken.
 */
package com.cydatix.component.widget;

import com.cydatix.component.location.helper.ResultCallback;

class PhotoLocationListener implements ResultCallback {

	final PhotoPickerPopup popup;

	PhotoLocationListener(PhotoPickerPopup photoPickerPopup) {
		popup = photoPickerPopup;
	}

	@Override
	public void onSuccess() {
		popup.openCamera();
	}

	@Override
	public void onFailure() {
	}
}
