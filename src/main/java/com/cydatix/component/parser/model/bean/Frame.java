/*
 * Serializable bean holding a component's place and size on the grid. Each of the four values is a
 * double, so it can hold fractional grid units. Every field starts at 0.0, and the setters store
 * values as given, with no check on sign or range.
 */
package com.cydatix.component.parser.model.bean;

import java.io.Serializable;

/**
 * 组件在网格中的位置和大小, 以网格单位计
 */
public class Frame implements Serializable {
    private double originX;
    private double originY;
    private double width;
    private double height;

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

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
