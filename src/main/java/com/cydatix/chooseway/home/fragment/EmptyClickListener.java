/*
 * Handles a click on a TeamFragment view by doing nothing; the fragment reference it keeps is
 * never read.
 */
package com.cydatix.chooseway.home.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener{
    final TeamFragment fragment;

    EmptyClickListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //nothing
    }
}
