/*
 * Plain serializable bean in which every field is stored exactly as set. The three strings stay
 * null and the two origin doubles stay 0.0 until assigned, so an unset corner has origin (0, 0).
 */
package com.cydatix.component.parser.model.bean;

import java.io.Serializable;

/**
 * 图片角标: 文字, 颜色, 以及相对图片的位置比例
 */
public class Corner implements Serializable {
    private String corner;
    private String color;
    private String bgColor;
    /**
     * Nothing here keeps the two ratios within 0 to 1; any double is accepted.
     */
    private double originX;
    private double originY;

    public String getCorner() {
        return corner;
    }

    public void setCorner(String corner) {
        this.corner = corner;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public double getOriginX() {
        return originX;
    }

    public void setOriginX(double originX) {
        this.originX = originX;
    }

    public double getOriginY() {
        return originY;
    }

    public void setOriginY(double originY) {
        this.originY = originY;
    }
}
