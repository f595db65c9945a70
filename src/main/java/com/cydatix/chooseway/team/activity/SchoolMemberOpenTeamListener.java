/*
 * Opens the team members screen for any tapped school member, with no isShowDetail check. It
 * passes the member id and a title built from the organization title and the member's name.
 */
package com.cydatix.chooseway.team.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydatix.chooseway.team.model.TeamMember;

class SchoolMemberOpenTeamListener implements AdapterView.OnItemClickListener {
    final SchoolMemberActivity activity;

    SchoolMemberOpenTeamListener(SchoolMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TeamMember teamMember = (TeamMember) parent.getAdapter().getItem(position);
        Intent intent = new Intent(activity.getActivity(), TeamMembersActivity.class);
        intent.putExtra("member_id", teamMember.getMemberId());
        // The title joins orgTitle and the member name with '>'; for example, "A" and "B" give
        // "A>B".
        intent.putExtra("title", activity.orgTitle + ">" + teamMember.getMemberName());
        activity.startActivity(intent);
    }
}
