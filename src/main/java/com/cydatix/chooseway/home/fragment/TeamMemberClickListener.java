/*
 * Opens a member's detail screen when a team member row is tapped, passing that member's id in the
 * "member_id" extra.
 */
package com.cydatix.chooseway.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydatix.chooseway.team.activity.TeamMemberDetailActivity;
import com.cydatix.chooseway.team.model.TeamMember;

class TeamMemberClickListener implements AdapterView.OnItemClickListener {
    final TeamFragment fragment;

    TeamMemberClickListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the list's adapter, so that adapter must hold TeamMember objects
        // or the cast fails.
        TeamMember member = (TeamMember) parent.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getHostActivity(), TeamMemberDetailActivity.class);
        intent.putExtra("member_id", member.getMemberId());
        fragment.startActivity(intent);
    }
}
