package com.cydatix.chooseway.salary.activity;

import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.salary.model.ProspectiveIncome;

/**
 * Holds the views and tab info of one bonus tab; tabView identifies the tab in
 * SalaryBonusTabClickListener.
 */
public class SalaryBonusTab {

    final SalaryBonusActivity activity;

    TextView titleView;

    View indicatorView;

    ProspectiveIncome.TabInfo tabInfo;

    View tabView;

    SalaryBonusTab(SalaryBonusActivity activity1, TextView titleView1, View indicatorView1, View tabView1, ProspectiveIncome.TabInfo tabInfo1) {
        activity = activity1;
        titleView = titleView1;
        indicatorView = indicatorView1;
        tabInfo = tabInfo1;
        tabView = tabView1;
    }

}
