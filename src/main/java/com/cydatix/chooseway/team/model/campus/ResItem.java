/*
 * Serializable bean holding a resource status string and a title string, each read and written
 * only through its getter and setter.
 */
package com.cydatix.chooseway.team.model.campus;

import java.io.Serializable;

public class ResItem implements Serializable {

    private String resStatus;
    private String resTitle;

    public String getResStatus() {
        return resStatus;
    }

    public void setResStatus(String resStatus) {
        this.resStatus = resStatus;
    }

    public String getResTitle() {
        return resTitle;
    }

    public void setResTitle(String resTitle) {
        this.resTitle = resTitle;
    }
}
