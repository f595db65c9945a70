/*
 * Notified by ViewHolder.findView when it resolves a view that is not yet cached.
 */
package com.cydatix.component.base;

import android.view.View;

public interface ViewCallback {
	
	public void onViewCreated(View view);
	
}
