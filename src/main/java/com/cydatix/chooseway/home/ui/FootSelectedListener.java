/*
 * Receives the index of the tab a user taps in HomeTabs.
 */
package com.cydatix.chooseway.home.ui;

public interface FootSelectedListener {

    /**
     * i is 0, 1 or 2 for the first, second and third tab. HomeTabs.setIndex never calls this.
     */
    void onTabSelected(int i);
}
