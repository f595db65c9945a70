/*
 * Serializable box style made of a corner radius, a shadow flag and insets of type Layout.
 */
package com.cydatix.component.parser.model.bean;

import java.io.Serializable;

public class Style implements Serializable {
    private Double cornerRadius;
    private boolean showShadow = false;
    private Layout insets;

    /**
     * A radius that was never set is null and reads as 0.
     */
    public double getCornerRadius() {
        return cornerRadius == null ? 0 : cornerRadius;
    }

    public void setCornerRadius(double cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public Layout getInsets() {
        return insets;
    }

    public void setInsets(Layout insets) {
        this.insets = insets;
    }

    /**
     * True when the flag is set or when insets exist, so setting insets turns the shadow on even
     * while the flag is false.
     */
    public boolean isShowShadow() {
        return showShadow || null != insets;
    }

    public boolean setShowShadow() {
        return showShadow;
    }

    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }
}
