/*
 * Picker outcomes: the photo was cleared, the pick failed with a message, or the upload succeeded
 * with its returned string.
 */
package com.cydatix.component.widget;

public interface PhotoPickerCallback {

	void onClear();

	void onFail(String errorMsg);

	void onSuccess(String realPath);

}
