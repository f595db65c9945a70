/*
 * Receives the parsed track-mark map and replaces the owning AppComponents' pages field with it,
 * reaching the owner through the task.
 */
package com.cydatix.bootstrap;

import com.cydatix.component.track.TrackMark;
import com.cydatix.component.xml.ParseCallback;

import java.util.Map;

class PagesCallback implements ParseCallback<Map<String, TrackMark>> {

	final LoadPagesTask task;

	PagesCallback(LoadPagesTask task) {
		this.task = task;
	}

	@Override
	public void onParsed(Map<String, TrackMark> result) {
		task.owner.pages = result;
	}

}
