/*
 * Passes the activity's tab layout to TabLayoutUtils.setTabMargins with 40 and 40; setupTabs posts
 * it after rebuilding the tabs.
 */
package com.cydatix.chooseway.team.activity.recruit;

import com.cydatix.component.util.TabLayoutUtils;

class TabLayoutAdjustTask implements Runnable {
    final RecruitRecordActivity activity;

    TabLayoutAdjustTask(RecruitRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TabLayoutUtils.setTabMargins(this.activity.tabLayout, 40, 40);
    }
}
