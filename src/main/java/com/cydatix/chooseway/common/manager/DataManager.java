package com.cydatix.chooseway.common.manager;

import com.cydatix.chooseway.team.model.Project;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide data shared by several screens. The project list feeds the salary project filter.
 */
public class DataManager {

    private static DataManager instance = new DataManager();

    private List<Project> projectList = new ArrayList<>();

    private DataManager() {
    }

    public static DataManager getInstance() {
        return instance;
    }

    public List<Project> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<Project> projectList) {
        this.projectList = projectList;
    }
}
