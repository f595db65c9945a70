/*
 * Callback that receives a single string result.
 */
package com.cydatix.component.widget;

public interface StringCallback {

	void onResult(String val);

}
