/*
 * Serves pages directly from the activity's fragments list, so the count, items and titles follow
 * whatever setupTabs last built. A null list gives zero pages.
 */
package com.cydatix.chooseway.team.activity.recruit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cydatix.chooseway.team.fragment.RecruitRecordFragment;

class RecruitRecordPagerAdapter extends FragmentPagerAdapter {
    final RecruitRecordActivity activity;

    RecruitRecordPagerAdapter(RecruitRecordActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // A position is only asked for below getCount, so get stays within the list.
        return this.activity.fragments == null ? null : (Fragment) this.activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.activity.fragments == null ? 0 : this.activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the "tab_title" argument that setupTabs stored; a null list gives an empty
        // title.
        return this.activity.fragments == null ? "" : ((RecruitRecordFragment) this.activity.fragments.get(position)).getArguments().getString("tab_title");
    }
}
