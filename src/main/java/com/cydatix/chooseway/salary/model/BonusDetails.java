package com.cydatix.chooseway.salary.model;

import java.io.Serializable;

/**
 * One row of a bonus detail: name, order number, description and money, each possibly with
 * markup; action is empty when the row opens nothing.
 */
public class BonusDetails implements Serializable {

    private String name;
    private String orderNum;
    private String money;
    private String desc;
    private String action;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
