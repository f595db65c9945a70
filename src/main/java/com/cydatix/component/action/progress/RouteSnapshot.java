/*
 * Fixed copy of a RouteProgress. The copying constructor reads all four values once, so later
 * advances of the source do not change it. The no-argument constructor gives an unstarted state:
 * level 0, an empty path and restraint, and parseComplete false.
 */
package com.cydatix.component.action.progress;

/**
 * 某一时刻 进度的存档
 */
public class RouteSnapshot implements RouteProgress {

    private boolean complete;
    private String path;
    private int level;
    private String restraint;

    public RouteSnapshot() {
        this.complete = false;
        this.level = 0;
        this.path = "";
        this.restraint = "";
    }

    public RouteSnapshot(RouteProgress progress) {
        this.complete = progress.parseComplete();
        this.path = progress.getCurrentPath();
        this.level = progress.getCurrentLevel();
        this.restraint = progress.getCurrentRestraint();
    }

    @Override
    public boolean parseComplete() {
        return complete;
    }

    @Override
    public String getCurrentPath() {
        return path;
    }

    @Override
    public int getCurrentLevel() {
        return level;
    }

    @Override
    public String getCurrentRestraint() {
        return restraint;
    }

}
