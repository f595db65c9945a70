/*
 * Switches the activity's tab host to the index the footer reports, skipping negative indexes and
 * a tab host not yet set up.
 */
package com.cydatix.chooseway.home.activity;

import com.cydatix.chooseway.home.ui.FootSelectedListener;

class HomeTabSelectListener implements FootSelectedListener {

    final HomeActivity activity;

    HomeTabSelectListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        if (activity.tabHost != null && index >= 0) {
            activity.tabHost.setCurrentTab(index);
        }
    }
}
