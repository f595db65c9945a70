/*
 * Carries a grid's width and height counts plus a Style, where the count getters turn an unset
 * value into 1.
 */
package com.cydatix.component.parser.model;

import com.cydatix.component.parser.model.bean.Style;

import java.io.Serializable;

public class ComponentGrid extends BaseComponent implements Serializable {
    private int widthNum;
    private int heightNum;
    private Style style;

    public int getWidthNum() {
        // Zero, the int default when unset, reads as 1, e.g. widthNum 0 gives 1 and 3 gives 3;
        // negative values pass through unchanged.
        return widthNum == 0 ? 1 : widthNum;
    }

    public void setWidthNum(int widthNum) {
        this.widthNum = widthNum;
    }

    public int getHeightNum() {
        // Same rule as the width: 0 reads as 1.
        return heightNum == 0 ? 1 : heightNum;
    }

    public void setHeightNum(int heightNum) {
        this.heightNum = heightNum;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }
}
