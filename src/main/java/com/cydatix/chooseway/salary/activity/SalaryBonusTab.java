package com.cydatix.chooseway.salary.activity;

import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.salary.model.ProspectiveIncome;

/**
 * Holds the views and server data of one tab on the bonus screen. The activity keeps the selected
 * tab as nowTab, and the tab click listener compares tabView with the clicked view, recolors
 * titleView and toggles indicatorView.
 */
public class SalaryBonusTab {

    final SalaryBonusActivity activity;

    TextView titleView;

    View indicatorView;

    ProspectiveIncome.TabInfo tabInfo;

    View tabView;

    SalaryBonusTab(SalaryBonusActivity activity, TextView titleView, View indicatorView, View tabView, ProspectiveIncome.TabInfo tabInfo) {
        this.activity = activity;
        this.titleView = titleView;
        this.indicatorView = indicatorView;
        this.tabInfo = tabInfo;
        this.tabView = tabView;
    }

}
