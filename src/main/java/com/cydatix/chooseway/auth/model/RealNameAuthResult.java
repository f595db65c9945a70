/*
 * Serializable result bean with one flag, needPerfectInfo, which is false until setNeedPerfectInfo
 * changes it.
 */
package com.cydatix.chooseway.auth.model;

import java.io.Serializable;

public class RealNameAuthResult implements Serializable {

    private boolean needPerfectInfo;

    public boolean isNeedPerfectInfo() {
        return needPerfectInfo;
    }

    public void setNeedPerfectInfo(boolean needPerfectInfo) {
        this.needPerfectInfo = needPerfectInfo;
    }
}
