package com.cydatix.component.action.progress;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Read-only view of route-parsing progress, shared by the live cursor and its snapshots.
 */
public interface RouteProgress {

    @JSONField(name="parseComplete")
    boolean parseComplete();

    String getCurrentPath();

    int getCurrentLevel();

    String getCurrentRestraint();

}
