/*
 * Holds a school name, its area and a school-district housing address, together with two labels
 * and three hint texts that go with those values; every field is a plain string returned exactly
 * as set.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentSchool extends BaseComponent implements Serializable{
    /**
     * These three values have no fallback: unlike the defaults in ComponentTelephone or
     * ComponentBusiness, their getters return null when nothing was set.
     */
    private String schoolName;//   学校名称
    private String roomArea;//      学校所在区域
    private String roomAddress;//   学区房地址

    /**
     * Display texts for the values above: schoolLabel pairs with schoolName, roomLabel with the
     * address, and each Hint field with the value of the same stem.
     */
    private String schoolLabel;//    “学校名称” 标签
    private String roomLabel;//    “地址”标签
    private String schoolNameHint;//   “学校名称” 提示
    private String roomAreaHint;//   “学校所在区域” 提示
    private String roomAddressHint;//   “学区房地址” 提示

    public String getSchoolLabel() {
        return schoolLabel;
    }

    public void setSchoolLabel(String schoolLabel) {
        this.schoolLabel = schoolLabel;
    }

    public String getRoomLabel() {
        return roomLabel;
    }

    public void setRoomLabel(String roomLabel) {
        this.roomLabel = roomLabel;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public String getRoomAreaHint() {
        return roomAreaHint;
    }

    public void setRoomAreaHint(String roomAreaHint) {
        this.roomAreaHint = roomAreaHint;
    }

    public String getRoomAddressHint() {
        return roomAddressHint;
    }

    public void setRoomAddressHint(String roomAddressHint) {
        this.roomAddressHint = roomAddressHint;
    }

    public String getSchoolNameHint() {
        return schoolNameHint;
    }

    public void setSchoolNameHint(String schoolNameHint) {
        this.schoolNameHint = schoolNameHint;
    }

}
