/*
 * A member row of the old team page with a key, a display title and two badge strings. logoColor
 * and logoText are kept raw, with no colour parsing here, so a malformed colour surfaces only
 * where it is parsed.
 */
package com.cydatix.chooseway.team.model.page;

import java.io.Serializable;

/**
 * A member of the old team page; identity opens the member detail.
 */
public class Member implements Serializable {

    private String identity;
    private String title;
    private String logoColor;
    private String logoText;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
