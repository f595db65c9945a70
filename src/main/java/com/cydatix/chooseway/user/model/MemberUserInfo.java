/*
 * Models one row of a member info list: a title, a display value, optional address and image URL,
 * an action string, an integer type from the NORMAL to MORE constants, and a vertical offset.
 * Constructors cover the common row shapes. getValue never returns null. equals and hashCode
 * compare every field except offsetY, so the two stay consistent.
 */
package com.cydatix.chooseway.user.model;

import java.io.Serializable;

public class MemberUserInfo implements Serializable {


    /**
     * Row type codes stored in type, numbered 1 to 6.
     */
    public static final int NORMAL = 1;
    public static final int IMAGE = 2;
    public static final int ADDRESS = 3;
    public static final int TELEPHONE = 4;
    public static final int QQ = 5;
    public static final int MORE = 6;
    //标题
    private String title;
    //值
    private String value;
    //地址
    private String address;
    //图像
    private String imgUrl;
    //行为 Action
    private String action;
    //类型
    private int type;
    //纵向偏移
    private float offsetY;

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public MemberUserInfo() {
    }

    public MemberUserInfo(String title, String value, int type) {
        this.title = title;
        this.type = type;
        this.value = value;
    }

    /**
     * Leaves type at its default 0, so a row built this way matches no type constant until setType
     * is called.
     */
    public MemberUserInfo(String title, String value, String action) {
        this.action = action;
        this.title = title;
        this.value = value;
    }


    /**
     * Builds a MORE-type row that has only a title and an action; the value is set to an empty
     * string.
     */
    public MemberUserInfo(String title, String action) {
        this.action = action;
        this.title = title;
        this.value = "";
        this.type = MORE;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Substitutes an empty string for a null value so callers can display it directly. equals
     * still sees the raw field, so a null value and "" are not equal.
     */
    public String getValue() {
        return (value == null) ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Compares every field except offsetY, treating two nulls as equal, so rows that differ only
     * in offset are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MemberUserInfo that = (MemberUserInfo) o;

        if (type != that.type) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        if (address != null ? !address.equals(that.address) : that.address != null) return false;
        if (imgUrl != null ? !imgUrl.equals(that.imgUrl) : that.imgUrl != null) return false;
        return !(action != null ? !action.equals(that.action) : that.action != null);

    }

    /**
     * Combines the same fields as equals, with multiplier 31, null counting as 0 and type added
     * last. For example, with every string null and type 2 the result is 2.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + type;
        return result;
    }
}
