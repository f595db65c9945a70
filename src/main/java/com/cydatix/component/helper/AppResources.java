/*
 * Resolves string and dimension resources through App's context, so callers need no Context.
 */
package com.cydatix.component.helper;

import com.cydatix.chooseway.App;

public class AppResources {

	public static String getAppString(int id) {
		return App.getAppContext().getString(id);
	}

	public static int getAppDimensionPixelOffset(int id) {
		return App.getAppContext().getResources().getDimensionPixelOffset(id);
	}
}
