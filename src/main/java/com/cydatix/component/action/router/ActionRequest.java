/*
 * Carries one routed action: the path segments, query parameters, context, new-task flag and
 * callback that UrlDispatcher sets. It also holds a level cursor that ActionTreeNode.route
 * advances by one segment per tree level. The cursor rebuilds the matched prefix as a slash-joined
 * string for logging.
 */
package com.cydatix.component.action.router;

import android.content.Context;

import com.cydatix.component.action.link.ActionCallback;
import com.cydatix.component.action.progress.RouteProgress;

import java.util.List;
import java.util.Map;

public class ActionRequest implements RouteProgress {

    private List<String> path;

    private Map<String,String> params;

    private Context context;

    private boolean newTask;

    private ActionCallback callBack;

    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
        // Requires a non-empty list; the builder restarts at the first segment, but level is not
        // reset here.
        this.pathBuilder = new StringBuilder(path.get(0));
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isNewTask() {
        return newTask;
    }

    public void setNewTask(boolean newTask) {
        this.newTask = newTask;
    }

    public ActionCallback getCallBack() {
        return callBack;
    }

    public void setCallBack(ActionCallback callBack) {
        this.callBack = callBack;
    }

    private int level;

    private StringBuilder pathBuilder;

    @Override
    public int getCurrentLevel() {
        return level;
    }

    /**
     * Example for [salary, detail]: level 0 gives "salary", upLevel gives level 1 and
     * "salary/detail", and another call gives level 2 with nothing appended.
     */
    public void upLevel() {
        level++;
        if(level <= path.size() - 1) {
            pathBuilder.append("/").append(path.get(level));
        }
    }

    @Override
    public String getCurrentPath() {
        return pathBuilder.toString();
    }

    @Override
    public boolean parseComplete() {
        // True only while the cursor sits on the last segment, not after it has moved past the
        // end.
        return level == path.size() - 1;
    }

    @Override
    public String getCurrentRestraint() {
        // Throws IndexOutOfBoundsException once level equals the path size.
        return path.get(level);
    }
}
