package com.cydatix.chooseway.salary.model;

import java.io.Serializable;

/**
 * One row of an income or deposit statement. Every field is text as the server sent it and may
 * carry markup; a null balance hides the balance column, an empty action means the row opens
 * nothing.
 */
public class SalaryFlow implements Serializable {

    private String type;
    private String time;
    private String balance;
    private String source;
    private String money;
    private String action;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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
}
