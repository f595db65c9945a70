/*
 * Collapses or expands the fragment's member list on click, and flips the header icon's selected
 * state to match.
 */
package com.cydatix.chooseway.home.fragment;

import android.view.View;

import com.cydatix.component.helper.ViewHelper;

class ToggleVisibilityListener implements View.OnClickListener{

    final TeamFragment fragment;

    ToggleVisibilityListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A visible list is hidden and the icon marked selected. A list that is INVISIBLE or GONE
        // counts as hidden and is shown again.
        if (fragment.memberList.getVisibility() == View.VISIBLE) {

            ViewHelper.setSelected(fragment.headerIcon, true);

            fragment.memberList.setVisibility(View.GONE);
        } else {

            ViewHelper.setSelected(fragment.headerIcon, false);

            fragment.memberList.setVisibility(View.VISIBLE);
        }
    }
}
