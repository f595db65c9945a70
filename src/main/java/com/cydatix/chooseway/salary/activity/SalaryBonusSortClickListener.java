/*
 * Opens the project filter popup for the bonus list.
 */
package com.cydatix.chooseway.salary.activity;

import android.view.View;

import com.cydatix.chooseway.salary.picker.ProjectFilterPopup;

class SalaryBonusSortClickListener implements View.OnClickListener {

    final SalaryBonusActivity activity;

    SalaryBonusSortClickListener(SalaryBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is built on the first click and reused after that. It is given the activity's
        // right view and a listener that reloads the list when projects are chosen.
        if (activity.salarySortPopup == null)
            activity.salarySortPopup = new ProjectFilterPopup(activity, new SalaryBonusSortListener(this),
                    activity.getRightView());
        activity.salarySortPopup.show();
    }
}
