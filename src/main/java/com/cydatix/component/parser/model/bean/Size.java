/*
 * Serializable width and height, kept as doubles that start at 0 and can be read either exactly or
 * truncated to int.
 */
package com.cydatix.component.parser.model.bean;

import java.io.Serializable;

public class Size implements Serializable {
    private double width = 0;
    private double height = 0;

    /**
     * The cast truncates toward zero, so 12.9 gives 12 and -0.5 gives 0; getDoubleWidth returns
     * the exact value.
     */
    public int getWidth() {
        return (int) this.width;
    }

    public double getDoubleWidth() {
        return width;
    }

    /**
     * The Double argument is unboxed, so passing null throws NullPointerException.
     */
    public void setWidth(Double width) {
        this.width = width;
    }

    public int getHeight() {
        return (int) this.height;
    }

    public double getDoubleHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "Size{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
