/*
 * Serializable component model that extends BaseComponent with an image URL and a description
 * string, both stored as given and null until set.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentUploadImage extends BaseComponent implements Serializable {
    private String imageUrl;
    private String desc;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
