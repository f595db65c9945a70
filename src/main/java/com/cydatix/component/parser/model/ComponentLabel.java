/*
 * Describes a label with an optional arrow, an image with its size and left offset, and an action
 * string.
 */
package com.cydatix.component.parser.model;

import com.cydatix.component.parser.model.bean.Size;

import java.io.Serializable;

public class ComponentLabel extends BaseComponent implements Serializable{
    private boolean showArrow;
    private String image;
    private String action;
    private Size imageSize;
    /**
     * Kept as a primitive, so it is 0.0 until set and the Double getter never returns null.
     */
    private double imageLeftOffset;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Size getImageSize() {
        return imageSize;
    }

    public void setImageSize(Size imageSize) {
        this.imageSize = imageSize;
    }

    public Double getImageLeftOffset() {
        return imageLeftOffset;
    }

    /**
     * The Double argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setImageLeftOffset(Double imageLeftOffset) {
        this.imageLeftOffset = imageLeftOffset;
    }
}
