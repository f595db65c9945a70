/*
 * Dialog base that runs a fixed setup from its constructor: onPrepare, then setContentView with
 * getLayoutId, then initViews and initData.
 */
package com.cydatix.component.base;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {

	public BaseDialog(Context context, int theme) {
		super(context, theme);
		// This runs before the subclass's field initializers, so overrides must not rely on them.
		init();
	}

	public void onPrepare(){}

	public abstract int getLayoutId();
	
	public abstract void initViews();

	public abstract void initData();

	private void init() {
		onPrepare();
		setContentView(getLayoutId());
		initViews();
		initData();
	}
}
