/*
 * Clears every choice in the project filter on tap: the grouped selection and every subproject's
 * select flag are cleared, then the adapter is notified so labels redraw unselected. The popup
 * stays open.
 */
package com.cydatix.chooseway.salary.picker;

import android.view.View;

import com.cydatix.chooseway.home.model.Subproject;
import com.cydatix.chooseway.team.model.Project;

import java.util.Iterator;
import java.util.List;

class ResetClickListener implements View.OnClickListener {

    ResetClickListener(ProjectFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.selection.clear();

        Iterator<Project> it = popup.projects.iterator();
        while (it.hasNext()) {
            Project project = it.next();
            List<Subproject> subprojects = project.getItemList();
            for (Subproject subproject : subprojects) {
                subproject.setSelect(false);
            }
        }
        // Notifying last matters: rows rebind from the flags just cleared.
        popup.adapter.notifyDataSetChanged();
    }

    final ProjectFilterPopup popup;
}
