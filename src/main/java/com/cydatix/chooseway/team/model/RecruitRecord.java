/*
 * A bean for one row of the recruit records list. Name, phone, time, business and icon are all
 * plain strings and are not parsed or checked.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;

/**
 * One recruit record row.
 */
public class RecruitRecord implements Serializable {

    private String name;
    private String phone;
    /**
     * Kept as the string received, with no date parsing, so the text shown is whatever the server
     * sent unless the caller formats it.
     */
    private String time;
    private String business;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
