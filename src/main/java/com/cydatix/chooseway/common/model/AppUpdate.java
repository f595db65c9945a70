/*
 * Holds an update check result with its description and download link. needForceUpdate is true
 * only when updateType is 2, so both an optional update (1) and no update (0) return false.
 */
package com.cydatix.chooseway.common.model;

import java.io.Serializable;

/**
 * Update check result. updateType 0 means no update, 1 an optional and 2 a forced one.
 */
public class AppUpdate implements Serializable {

    private int updateType;
    private String desc;
    private String downloadUrl;

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Any value other than 2, including one outside 0 to 2, counts as not forced.
     */
    public boolean needForceUpdate() {
        return updateType == 2;
    }
}
