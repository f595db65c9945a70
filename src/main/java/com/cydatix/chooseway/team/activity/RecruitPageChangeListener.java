package com.cydatix.chooseway.team.activity;

import android.support.v4.view.ViewPager;

/**
 * Selects the tab of the page swiped to, so tab and page stay in step.
 */
class RecruitPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final RecruitRecordActivity activity;

    RecruitPageChangeListener(RecruitRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.mTabHost.setCurrentTab(position);
    }
}
