package com.cydatix.chooseway.team.activity;

import android.widget.TabHost;

/**
 * Moves the pager to the chosen tab. Tabs and pages share their order.
 */
class RecruitTabChangeListener implements TabHost.OnTabChangeListener {
    final RecruitRecordActivity activity;

    RecruitTabChangeListener(RecruitRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.mViewPager.setCurrentItem(activity.mTabHost.getCurrentTab());
    }
}
