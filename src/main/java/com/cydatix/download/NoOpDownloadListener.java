/*
 * Listener whose onResult ignores the path, for callers needing no result.
 */
package com.cydatix.download;

import com.cydatix.component.listener.StringCallback;

public class NoOpDownloadListener implements StringCallback {
	@Override
	public void onResult(String s) {

	}
}
