package com.cydatix.component.action.router;

/**
 * route returns the node matching the request or null; execute reports whether the target ran.
 */
public interface ActionNode {
    boolean execute();
    ActionNode route(ActionRequest route);
}
