package com.cydatix.chooseway.salary.model;

import java.io.Serializable;

/**
 * Balance that can be transferred out, or the result of a transfer: money and its description
 * (the description may carry markup).
 */
public class SalaryAmount implements Serializable {

    private String money;
    private String desc;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
