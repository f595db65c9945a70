/*
 * An image component that adds an image string, a Size and a Corner bean for its shape, and an
 * action string to the BaseComponent fields. Because the class is Serializable, Size and Corner
 * must be serializable too for a component to serialize.
 */
package com.cydatix.component.parser.model;

import com.cydatix.component.parser.model.bean.Corner;
import com.cydatix.component.parser.model.bean.Size;

import java.io.Serializable;

public class ComponentImage extends BaseComponent implements Serializable {
    private String image;
    private Size imageSize;
    private Corner corner;
    private String action;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Size getImageSize() {
        return imageSize;
    }

    public void setImageSize(Size imageSize) {
        this.imageSize = imageSize;
    }

    public Corner getCorner() {
        return corner;
    }

    public void setCorner(Corner corner) {
        this.corner = corner;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
