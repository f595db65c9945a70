/*
 * Holds a telephone number with its default and the settings of a security code: whether one is
 * used, its title, default, content, type and key. The code is on by default, and the key and type
 * getters supply fallbacks when the stored value is empty or zero.
 */
package com.cydatix.component.parser.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ComponentTelephone extends BaseComponent implements Serializable{
    private String telephone;
    private String telDefault;
    /**
     * Starts true, so it stays enabled unless explicitly set false.
     */
    private boolean securityCode = true;
    private String securityTitle;
    private String securityDefault;
    private String securityContent;
    private int securityType;
    private String securityKey;

    public boolean isSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(boolean securityCode) {
        this.securityCode = securityCode;
    }

    public String getSecurityTitle() {
        return securityTitle;
    }

    public void setSecurityTitle(String securityTitle) {
        this.securityTitle = securityTitle;
    }

    public String getSecurityDefault() {
        return securityDefault;
    }

    public void setSecurityDefault(String securityDefault) {
        this.securityDefault = securityDefault;
    }

    public String getSecurityContent() {
        return securityContent;
    }

    public void setSecurityContent(String securityContent) {
        this.securityContent = securityContent;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelDefault() {
        return telDefault;
    }

    public void setTelDefault(String telDefault) {
        this.telDefault = telDefault;
    }

    public String getSecurityKey() {
        // Null or empty key reads as the literal "securityKey".
        return TextUtils.isEmpty(securityKey) ? "securityKey" : securityKey;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public int getSecurityType() {
        // Zero, the int default when unset, reads as 4, e.g. unset gives 4 and 2 gives 2; so no
        // stored value can read back as 0.
        return securityType == 0 ? 4 : securityType;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }

}
