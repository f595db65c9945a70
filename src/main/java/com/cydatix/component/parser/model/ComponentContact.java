/*
 * Holds two caption-and-value pairs, one for a name and one for a telephone, plus an image URL,
 * with every field a plain string read back unchanged.
 */
package com.cydatix.component.parser.model;

import java.io.Serializable;

public class ComponentContact extends BaseComponent implements Serializable{
    /**
     * Title fields hold captions and value fields hold the matching entries; nothing links or
     * checks them, and each is null until set.
     */
    private String nameTitle;
    private String telTitle;
    private String nameValue;
    private String telValue;
    private String contactImgUrl;

    public String getNameTitle() {
        return nameTitle;
    }

    public void setNameTitle(String nameTitle) {
        this.nameTitle = nameTitle;
    }

    public String getTelTitle() {
        return telTitle;
    }

    public void setTelTitle(String telTitle) {
        this.telTitle = telTitle;
    }

    public String getNameValue() {
        return nameValue;
    }

    public void setNameValue(String nameValue) {
        this.nameValue = nameValue;
    }

    public String getTelValue() {
        return telValue;
    }

    public void setTelValue(String telValue) {
        this.telValue = telValue;
    }

    public String getContactImgUrl() {
        return contactImgUrl;
    }

    public void setContactImgUrl(String contactImgUrl) {
        this.contactImgUrl = contactImgUrl;
    }
}
