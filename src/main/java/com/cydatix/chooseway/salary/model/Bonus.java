/*
 * Holds one item's detail as the server sent it, read and written only through its getters and
 * setters.
 */
package com.cydatix.chooseway.salary.model;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one item: its title and money, the total line and the statement rows. action is the
 * help action of the toolbar icon.
 */
public class Bonus implements Serializable {

    private String title;
    /**
     * The money and totalMoney fields are Strings, so they are shown as sent, with no parsing,
     * rounding or formatting here.
     */
    private String money;
    private String totalTitle;
    private String totalMoney;
    private String action;
    /**
     * Each row is a BonusDetails. The list may be null when the response leaves it out, because
     * nothing defaults it to an empty list.
     */
    private List<BonusDetails> statementList;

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

    public String getTotalTitle() {
        return totalTitle;
    }

    public void setTotalTitle(String totalTitle) {
        this.totalTitle = totalTitle;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<BonusDetails> getStatementList() {
        return statementList;
    }

    public void setStatementList(List<BonusDetails> statementList) {
        this.statementList = statementList;
    }
}
