/*
 * Callback that receives the two strings of a changed interval pair.
 */
package com.cydatix.component.widget.datescroll;

public interface OnIntervalChangedListener {

    void onIntervalChanged(String pair0, String pair1);
}
