package com.cydatix.chooseway.salary.model;

import com.cydatix.chooseway.team.model.Project;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the income list: the summary title and money, whether a next page exists, the
 * type tabs, the statement rows of this page and the projects the filter offers.
 */
public class ProspectiveIncome implements Serializable {

    private String title;
    private String money;
    private boolean haveNextPage;
    private List<TabInfo> tabList;
    private List<SalaryFlow> statementList;
    private List<Project> projectList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(boolean haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public List<TabInfo> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabInfo> tabList) {
        this.tabList = tabList;
    }

    public List<SalaryFlow> getStatementList() {
        return statementList;
    }

    public void setStatementList(List<SalaryFlow> statementList) {
        this.statementList = statementList;
    }

    public List<Project> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<Project> projectList) {
        this.projectList = projectList;
    }

    @Override
    public String toString() {
        return "ProspectiveIncome{" +
                "title='" + title + '\'' +
                ", money='" + money + '\'' +
                ", haveNextPage=" + haveNextPage +
                ", tabList=" + tabList +
                ", statementList=" + statementList +
                '}';
    }

    /**
     * One type tab above the income list: its title and the type sent with the list request.
     */
    public static class TabInfo implements Serializable {

        private String title;
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
