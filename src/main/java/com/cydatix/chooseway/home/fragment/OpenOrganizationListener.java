/*
 * Opens OrganizationActivity when its view is clicked. The Intent is built with the TeamFragment's
 * base activity as its Context.
 */
package com.cydatix.chooseway.home.fragment;

import android.content.Intent;
import android.view.View;

import com.cydatix.chooseway.team.activity.OrganizationActivity;

class OpenOrganizationListener implements View.OnClickListener{
    final TeamFragment fragment;

    OpenOrganizationListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The Intent needs a Context, so the fragment must be attached to its activity when the
        // click arrives.
        Intent intent=new Intent(fragment.getBaseActivity(), OrganizationActivity.class);
        // Launches through the fragment's startActivity, which hands it to BaseActivity.
        fragment.startActivity(intent);
    }
}
