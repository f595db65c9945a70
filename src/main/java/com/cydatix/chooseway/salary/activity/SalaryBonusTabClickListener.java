/*
 * Switches the selected tab on the bonus screen. It moves the highlight color and indicator from
 * the old tab to the clicked one, records the new tab and its type on the activity, and reloads
 * the list as a fresh load.
 */
package com.cydatix.chooseway.salary.activity;

import android.view.View;

import com.cydatix.bootstrap.AppComponents;
import com.cydatix.chooseway.R;

class SalaryBonusTabClickListener implements View.OnClickListener {

    final SalaryBonusActivity activity;

    final SalaryBonusTab tab;

    SalaryBonusTabClickListener(SalaryBonusActivity activity, SalaryBonusTab tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        // A click on the tab that is already selected is ignored, so no duplicate request is sent.
        if (activity.nowTab.tabView.equals(v)) {
            return;
        }

        tab.indicatorView.setVisibility(View.VISIBLE);
        tab.titleView.setTextColor(AppComponents.getInstance().resources.getColor(R.color.selected_nav_item_text));
        activity.nowTab.indicatorView.setVisibility(View.GONE);
        activity.nowTab.titleView.setTextColor(AppComponents.getInstance().resources.getColor(R.color.act_salary_bonus_tab_text));
        activity.nowTab = tab;
        activity.type = tab.tabInfo.getType();
        activity.loadBonus(false);
    }
}
