/*
 * Click handler for a member row. It passes the captured member's identity to
 * MemberAdapter.startMemberDetail, which opens the detail screen.
 */
package com.cydatix.chooseway.team.adapter;

import android.view.View;

import com.cydatix.chooseway.team.model.page.Member;

class MemberClickListener implements View.OnClickListener {

    final MemberAdapter adapter;
    final Member member;

    MemberClickListener(MemberAdapter adapter, Member member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View arg0) {
        adapter.startMemberDetail(member.getIdentity());
    }
}
