package com.cydatix.component.widget;

public class DampCalculator {

	final DampView view;
	private int startY;
	private int baseOffset;

	public DampCalculator(DampView dampView, int i, int j, int k, int l) {
		view = dampView;
		startY = i;
		baseOffset = j;
	}

	/**
	 * Offset is base plus drag/2.5, truncated: base 10 with drag 50 gives 30.
	 */
	public int dampen(float f) {
		float realOffset = (float)baseOffset + f / 2.5F;
		return (int) realOffset;
	}
}
