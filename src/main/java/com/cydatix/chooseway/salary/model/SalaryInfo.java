package com.cydatix.chooseway.salary.model;

import java.io.Serializable;

/**
 * One salary row: title, time, money and status. The list screens show time as plain text.
 */
public class SalaryInfo implements Serializable {

    private String title;
    private String time;
    private String money;
    private String status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
