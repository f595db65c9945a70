/*
 * An item component that adds an orientation and a title colour, both kept as raw strings, to the
 * BaseComponent fields.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentItem extends BaseComponent implements Serializable {
    private String orientation;
    private String titleColor;

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }
}
