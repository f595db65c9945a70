/*
 * Opens the member detail screen for a tapped row of the team member list, passing the row's
 * member id as the "member_id" extra.
 */
package com.cydatix.chooseway.team.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydatix.chooseway.team.model.TeamMember;

class TeamMembersClickListener implements AdapterView.OnItemClickListener {
    final TeamMembersActivity activity;

    TeamMembersClickListener(TeamMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TeamMember teamMember = (TeamMember) parent.getAdapter().getItem(position);
        // A tap on a row whose isShowDetail is false does nothing.
        if (teamMember.isShowDetail()) {
            Intent intent = new Intent(activity.getActivity(), TeamMemberDetailActivity.class);
            intent.putExtra("member_id", teamMember.getMemberId());
            activity.startActivity(intent);

        }
    }
}
