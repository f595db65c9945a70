/*
 * Serializable member entry with a title, an identity and the colour and text for a logo. Both
 * OrgResult and AsignMemeberResult hold lists of these entries.
 */
package com.cydatix.chooseway.team.model.oranization;

import java.io.Serializable;

public class OrgMembers implements Serializable {

    /**
     * The no-argument constructor lets a bean deserializer create the object and then fill it
     * through its setters.
     */
    public OrgMembers() {
    }

    /**
     * Builds a filled entry directly, assigning the four arguments unchanged in the order title,
     * identity, logoColor, logoText.
     */
    public OrgMembers(String title, String identity, String logoColor, String logoText) {
        this.title = title;
        this.identity = identity;
        this.logoColor = logoColor;
        this.logoText = logoText;
    }

    private String title;
    private String identity;
    private String logoColor;
    private String logoText;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getLogoColor() {
        return logoColor;
    }

    public void setLogoColor(String logoColor) {
        this.logoColor = logoColor;
    }

    public String getLogoText() {
        return logoText;
    }

    public void setLogoText(String logoText) {
        this.logoText = logoText;
    }
}
