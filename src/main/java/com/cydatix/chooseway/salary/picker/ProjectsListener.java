/*
 * Callback receiving the chosen subprojects, grouped by project, on confirm.
 */
package com.cydatix.chooseway.salary.picker;

import com.cydatix.chooseway.team.model.Project;

import java.util.List;

public interface ProjectsListener {
    void onProjectsSelected(List<Project> projects);
}
