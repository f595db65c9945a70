/*
 * Recomputes the submit button state on every text change, passing ViewHelper the old, new and
 * repeated new password fields; one instance can serve all three inputs because it reads them from
 * the activity.
 */
package com.cydatix.chooseway.user.activity;

import android.widget.TextView;

import com.cydatix.component.helper.ViewHelper;
import com.cydatix.component.listener.SimpleTextWatcher;

class EditPasswordTextWatcher extends SimpleTextWatcher {
	
	final EditPasswordActivity activity;

	EditPasswordTextWatcher(EditPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ViewHelper.updateButtonState(activity.mSubmit, new TextView[] { activity.oldPsdEdit, activity.newPsdEdit, activity.newAgainEdit });
		
	}
	
}
