/*
 * When an item is picked from a selection dialog, writes the chosen reason's text into
 * DismissionApplyActivity.chooseReason.
 */
package com.cydatix.chooseway.team.activity;

import com.cydatix.component.widget.dialog.OnItemSelectListener;

import java.util.Map;

class ReasonSelectListener implements OnItemSelectListener {
	final DismissionApplyActivity activity;

	ReasonSelectListener(DismissionApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelect(int position, Object object) {
		// The picked object must be a Map.Entry; any other type fails here with a
		// ClassCastException.
		final Map.Entry<String, String> reason = (Map.Entry<String, String>) object;
		onReasonPicked(position, reason);
	}

	public void onReasonPicked(int position, Map.Entry<String, String> reason) {
		// Only the entry's value is displayed; the key and the position are not used here.
		activity.chooseReason.setText(reason.getValue());
	}
}
