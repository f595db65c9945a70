/*
 * Receives the projects chosen in the filter popup, stores them as the activity's types, reloads
 * the list as a fresh load rather than appending, and closes the popup. It reaches the activity
 * through the click listener that built the popup.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.picker.ProjectsListener;
import com.cydatix.chooseway.team.model.Project;

import java.util.List;

class SalaryBonusSortListener implements ProjectsListener {

    final SalaryBonusSortClickListener parent;

    SalaryBonusSortListener(SalaryBonusSortClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onProjectsSelected(List<Project> projects) {
        parent.activity.types = projects;
        parent.activity.loadBonus(false);
        parent.activity.salarySortPopup.dismiss();
    }
}
