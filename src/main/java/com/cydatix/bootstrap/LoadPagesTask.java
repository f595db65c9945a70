/*
 * Runnable that parses the TrackPage.xml asset with a track-mark handler whose callback stores the
 * map on the owner; any failure is printed and leaves pages unchanged.
 */
package com.cydatix.bootstrap;

import com.cydatix.chooseway.App;
import com.cydatix.component.xml.TrackMarkXmlHandler;
import com.cydatix.component.xml.XmlParser;

class LoadPagesTask implements Runnable {

	final AppComponents owner;

	LoadPagesTask(AppComponents owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			XmlParser parser = new XmlParser();
			parser.parse(App.getAppContext().getResources().getAssets()
					.open("TrackPage.xml"), new TrackMarkXmlHandler()
					.setCallback(new PagesCallback(this)));
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
