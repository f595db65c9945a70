/*
 * Damps a drag by returning the base offset plus drag/2.5, truncated to an int; for example, base
 * 10 and drag 50 give 30.
 */
package com.cydatix.component.widget;

public class DampCalculator {

	final DampView view;
	private int startY;
	private int baseOffset;

	public DampCalculator(DampView dampView, int startY, int baseOffset, int k, int l) {
		view = dampView;
		this.startY = startY;
		this.baseOffset = baseOffset;
	}

	public int dampen(float drag) {
		float realOffset = (float)baseOffset + drag / 2.5F;
		return (int) realOffset;
	}
}
