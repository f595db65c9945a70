/*
 * Re-evaluates the submit button's state on every text change in the advise input, passing
 * ViewHelper the button and the single edit field it depends on.
 */
package com.cydatix.chooseway.user.activity;

import android.widget.TextView;

import com.cydatix.component.helper.ViewHelper;
import com.cydatix.component.listener.SimpleTextWatcher;

class AdviseTextWatcher extends SimpleTextWatcher {
	
	final AdviseActivity activity;

	AdviseTextWatcher(AdviseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ViewHelper.updateButtonState(activity.btAdvise, new TextView[] { activity.editText });
	}
	
}
