/*
 * Keeps the chosen subprojects grouped by project id, one entry per project, each holding its
 * chosen items; an entry is dropped when its last item is removed.
 */
package com.cydatix.chooseway.salary.picker;

import com.cydatix.chooseway.home.model.Subproject;
import com.cydatix.chooseway.team.model.Project;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ProjectSelection {
    private List<Project> selectedProjects;

    ProjectSelection(ProjectFilterPopup popup) {
        this.popup = popup;
        selectedProjects = new ArrayList<>();
    }

    public void select(Project project, Subproject item) {
        boolean exists = false;
        Iterator<Project> it = selectedProjects.iterator();
        while (it.hasNext()) {
            Project exist = it.next();
            if (exist.getProjectId().equals(project.getProjectId())) {
                exists = true;
                // Items are appended without a duplicate check; e.g. selecting x then y under
                // project A gives one entry A with [x, y].
                exist.getItemList().add(item);
                break;
            }
        }

        if (!exists) {
            Project ps = new Project(project.getProjectName(), project.getProjectId());
            ps.addSubproject(item);
            selectedProjects.add(ps);
        }
    }

    public void deselect(Subproject subproject) {
        Iterator<Project> it = selectedProjects.iterator();
        OUT:
        while (it.hasNext()) {
            Project project = it.next();
            List<Subproject> items = project.getItemList();
            for (int i = 0; i < items.size(); i++) {
                // Only the first match by item id is removed, across all entries.
                if (items.get(i).getItemId().equals(subproject.getItemId())) {
                    project.getItemList().remove(i);
                    if (project.getItemList().size() == 0) {
                        // The removal from the list being iterated is followed at once by the
                        // labeled break, so the iterator is never advanced again.
                        selectedProjects.remove(project);
                    }
                    break OUT;
                }//end if
            }//end for
        }//end while
    }

    public void clear() {
        selectedProjects.clear();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Project> getSelectedProjects() {
        return selectedProjects;
    }

    final ProjectFilterPopup popup;
}
