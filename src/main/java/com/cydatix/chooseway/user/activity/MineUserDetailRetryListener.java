/*
 * Retry action for the error page, reaching the activity through the owning callback to request
 * the user detail again.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.component.listener.ActionListener;

class MineUserDetailRetryListener implements ActionListener {
	
	final MineUserDetailCallback owner;
	
	MineUserDetailRetryListener(MineUserDetailCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onAction() {
		owner.activity.getUserDetail();
	}
	
}
