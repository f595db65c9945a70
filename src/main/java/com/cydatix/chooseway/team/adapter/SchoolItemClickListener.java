/*
 * Click handler on a school's delete view. It scrolls the row's fling layout back to its start,
 * then has the adapter send a release request for this school. The row's views, the school, its
 * identity and the shared schools list are passed along so SchoolStatusCallBack can update or
 * remove the row when the reply arrives.
 */
package com.cydatix.chooseway.team.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.team.model.campus.AllotSchool;
import com.cydatix.component.widget.HorizontalFlingLayout;

import java.util.List;

class SchoolItemClickListener implements View.OnClickListener {

    final AssignedCityAdapter adapter;
    final List schools;
    final HorizontalFlingLayout flLayout;
    final LinearLayout child;
    final AllotSchool school;
    final TextView tvSchool;
    final TextView tvStatus;
    final CheckBox checkBox;
    final String identity;

    SchoolItemClickListener(AssignedCityAdapter adapter, HorizontalFlingLayout flLayout, LinearLayout child, AllotSchool school, TextView tvSchool, TextView tvStatus, CheckBox checkBox, String identity, List schools){
        this.adapter = adapter;
        this.flLayout = flLayout;
        this.child = child;
        this.school = school;
        this.tvSchool = tvSchool;
        this.tvStatus = tvStatus;
        this.checkBox = checkBox;
        this.identity = identity;
        this.schools = schools;
    }
    @Override
    public void onClick(View v) {
        // Done at once, before the request is even sent.
        flLayout.scrollToStart();
        adapter.checkSchoolStatus(child, school, tvSchool, tvStatus, checkBox, identity, schools);
    }
}
