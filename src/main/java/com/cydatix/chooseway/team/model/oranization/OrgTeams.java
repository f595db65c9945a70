/*
 * title and desc are the text of the row, and identity is its key. All three are strings left null
 * when not sent and never checked here.
 */
package com.cydatix.chooseway.team.model.oranization;

import java.io.Serializable;

/**
 * A sub-team of an organisation; identity opens it.
 */
public class OrgTeams implements Serializable {

    private String identity;
    private String title;
    private String desc;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
