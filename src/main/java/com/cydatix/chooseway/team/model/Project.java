/*
 * Holds a project id and name with a list of Subproject entries. itemList starts as an empty
 * ArrayList, so addSubproject works right after either constructor.
 */
package com.cydatix.chooseway.team.model;

import com.cydatix.chooseway.home.model.Subproject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A salary project and its subprojects. As the sift filter it holds only the chosen
 * subprojects.
 */
public class Project implements Serializable {

    private String projectId;
    private String projectName;
    /**
     * Initialised here so addSubproject does not hit a null list unless setItemList was given
     * null.
     */
    private List<Subproject> itemList = new ArrayList<>();

    public Project() {
    }

    /**
     * The name comes first and the id second, the reverse of the field order. For example, new
     * Project("A", "7") gives projectId "7".
     */
    public Project(String projectName, String projectId) {
        this.projectName = projectName;
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<Subproject> getItemList() {
        return itemList;
    }

    public void setItemList(List<Subproject> itemList) {
        // The list is replaced by reference, so later addSubproject calls append to the list that
        // was passed in.
        this.itemList = itemList;
    }

    public void addSubproject(Subproject subproject) {
        itemList.add(subproject);
    }
}
