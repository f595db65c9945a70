/*
 * Serializable bean holding four edge spacings as doubles. Each starts at 0.0, so an unset side
 * has no spacing. The setters store values as given, with no range check, so negative spacings are
 * kept as they are.
 */
package com.cydatix.component.parser.model.bean;

import java.io.Serializable;

/**
 * 四边的间距, 以 dp 计
 */
public class Layout implements Serializable {
    private double top;
    private double left;
    private double bottom;
    private double right;

    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getBottom() {
        return bottom;
    }

    public void setBottom(double bottom) {
        this.bottom = bottom;
    }

    public double getRight() {
        return right;
    }

    public void setRight(double right) {
        this.right = right;
    }
}
