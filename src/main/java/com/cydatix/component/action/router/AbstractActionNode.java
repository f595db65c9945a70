/*
 * Package-private ActionNode base that adds no members.
 */
package com.cydatix.component.action.router;

abstract class AbstractActionNode implements ActionNode {
}
