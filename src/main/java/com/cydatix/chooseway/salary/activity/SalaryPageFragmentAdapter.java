/*
 * Pager adapter for the salary page. It takes its fragments from the activity's fragments list and
 * its titles from a separate list of SalaryFilter.
 */
package com.cydatix.chooseway.salary.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.cydatix.chooseway.salary.model.SalaryFilter;

import java.util.ArrayList;

class SalaryPageFragmentAdapter extends FragmentPagerAdapter {

    final SalaryPageActivity activity;

    /**
     * Raw list of SalaryFilter in which entry i names fragment i. It must hold at least as many
     * entries as activity.fragments, which sets the page count.
     */
    final ArrayList titles;

    SalaryPageFragmentAdapter(SalaryPageActivity activity, android.support.v4.app.FragmentManager fm, ArrayList titles) {
        super(fm);
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((SalaryFilter) titles.get(position)).getTitle();
    }
}
