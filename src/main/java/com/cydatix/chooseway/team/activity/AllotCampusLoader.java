/*
 * Assigned-city adapter whose change notification reloads the campus activity's members from page
 * 1, with an empty second argument.
 */
package com.cydatix.chooseway.team.activity;

import android.content.Context;

import com.cydatix.chooseway.team.adapter.AssignedCityAdapter;

class AllotCampusLoader extends AssignedCityAdapter {
    final AllotCampusActivity activity;

    AllotCampusLoader(AllotCampusActivity activity, Context context, String title) {
        super(context, title);
        this.activity = activity;
    }

    @Override
    public void notifyChanged() {
        activity.loadMembers(1, "");
    }
}
