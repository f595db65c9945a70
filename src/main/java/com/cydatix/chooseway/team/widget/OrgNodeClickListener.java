/*
 * Click handling for one organization node. For a last node that has an action, the action is
 * dispatched through UrlDispatcher with the node's path as the title. For any other node, the
 * first click loads the children and later clicks toggle between showing and hiding them.
 */
package com.cydatix.chooseway.team.widget;

import android.view.View;

import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.ArrowHelper;

import java.util.HashMap;
import java.util.Map;

class OrgNodeClickListener implements View.OnClickListener {
    final OrgNodeView owner;

    OrgNodeClickListener(OrgNodeView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.organization.isLast()) {
            if (this.owner.organization.getAction() != null) {
                Map<String, String> params = new HashMap<>();
                // The path passed as the title is the one showChildren built, for example "A>B"
                // for child B of node A.
                params.put("title", owner.organization.getOrgPath());
                UrlDispatcher.create(this.owner.activity)
                        .setParams(params)
                        .dispatchThrottled(this.owner.organization.getAction());
            }
        } else {
            // children stays null until a response with a list arrives, so clicks made before then
            // start another load.
            if (this.owner.children == null) {
                this.owner.loadChildren();
            } else {
                // Once the children are loaded, clicks only switch the container between visible
                // and gone and turn the arrow to match. The children are not fetched again.
                if (this.owner.childContainer.getVisibility() == View.VISIBLE) {
                    ArrowHelper.setExpanded(this.owner.arrowIcon, false);
                    this.owner.childContainer.setVisibility(View.GONE);
                } else {
                    ArrowHelper.setExpanded(this.owner.arrowIcon, true);
                    this.owner.childContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
