/*
 * Holds the data for the deposit detail screen as the server sent it. It has no logic beyond its
 * getters and setters.
 */
package com.cydatix.chooseway.salary.model;

import java.io.Serializable;
import java.util.List;

/**
 * Compliance deposit: title and money (markup allowed), the help action and the statement rows.
 */
public class BonusDeposit implements Serializable {

    private String title;
    private String money;
    private String action;
    /**
     * Unlike Bonus, whose rows are BonusDetails, these rows are SalaryFlow entries, the same row
     * type that the income statement uses.
     */
    private List<SalaryFlow> statementList;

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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<SalaryFlow> getStatementList() {
        return statementList;
    }

    public void setStatementList(List<SalaryFlow> statementList) {
        this.statementList = statementList;
    }
}
