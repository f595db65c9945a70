/*
 * Launches GestureActivity in change mode from security settings, passing the canback and
 * change_gesture flags and request code 3 for the returned result.
 */
package com.cydatix.chooseway.user.activity;

import android.content.Intent;
import android.view.View;

class SecurityGestureClickListener implements View.OnClickListener {
	
	final SecuritySettingActivity activity;

	SecurityGestureClickListener(SecuritySettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, GestureActivity.class);
		intent.putExtra("canback", true);
		intent.putExtra("change_gesture", true); // 修改手势
		activity.startActivityForResult(intent, 3);
	}

}
