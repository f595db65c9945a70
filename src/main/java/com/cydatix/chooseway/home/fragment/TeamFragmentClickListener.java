/*
 * Click listener that starts the search on its TeamFragment; it keeps no other state.
 */
package com.cydatix.chooseway.home.fragment;

import android.view.View;

class TeamFragmentClickListener implements View.OnClickListener{
    final TeamFragment fragment;

    TeamFragmentClickListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startSearch();
    }
}
