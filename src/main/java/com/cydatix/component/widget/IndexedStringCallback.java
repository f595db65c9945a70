/*
 * Callback that receives a chosen item's index together with its string value.
 */
package com.cydatix.component.widget;

public interface IndexedStringCallback {

	void onItemSelected(int which, String value);

}
