package com.cydatix.component.action.router;

/**
 * route returns the node matching the request or null; execute2 reports whether the target ran.
 */
public interface ActionNode {
    boolean execute2();
    ActionNode route(ActionRequest route);
}
