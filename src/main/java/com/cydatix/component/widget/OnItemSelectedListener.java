package com.cydatix.component.widget;

/**
 * Interface definition for a callback to be invoked when a item is selected
 * or reselected.
 */
public interface OnItemSelectedListener {
	/**
	 * this is a callback to be invoked on LoopView changed
	 */
    void onItemSelected(int index);
}
