/*
 * Click handler for an organisation member row. It passes the captured entry's identity to
 * OrgMembersAdapter.startMemberDetail to open the detail screen.
 */
package com.cydatix.chooseway.team.adapter;

import android.view.View;

import com.cydatix.chooseway.team.model.oranization.OrgMembers;

class  OrgMembersClickListener implements View.OnClickListener{

    final OrgMembersAdapter adapter;
    final OrgMembers members;

    OrgMembersClickListener(OrgMembersAdapter adapter, OrgMembers members) {
        this.adapter = adapter;
        this.members = members;
    }

    @Override
    public void onClick(View view) {
        adapter.startMemberDetail(members.getIdentity());
    }
}
