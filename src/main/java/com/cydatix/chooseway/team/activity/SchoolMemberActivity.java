/*
 * Shows the members and teams of one organization node in two lists. onCreate needs the "orgId"
 * and "orgType" extras. With both present it binds the lists and their click listeners, shows the
 * optional title path and requests the page through TeamApi.getOrgPageData. The parsed
 * SchoolMember from that request goes to showMembers.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.adapter.TeamMemberAdapter;
import com.cydatix.chooseway.team.adapter.TeamMemberAdapter2;
import com.cydatix.chooseway.team.model.SchoolMember;
import com.cydatix.chooseway.team.model.api.TeamApi;

public class SchoolMemberActivity extends BaseActivity {
    private ListView memberLv;
    private ListView teamLv;
    private TeamMemberAdapter memberAdapter;
    private TeamMemberAdapter2 teamAdapter;
	TextView path;
	String orgTitle;

	private String orgId;
	private String orgType;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_members);
	    setTitle(R.string.team_organization);

	    orgId = getIntent().getExtras().getString("orgId");
	    orgType = getIntent().getExtras().getString("orgType");
	    // If either extra is missing, the screen closes before any view or request is set up.
	    if (orgId == null || orgType == null) {
		    finish();
	    } else {
		    initViews();
		    initPath();
		    loadMembers();
	    }
    }

	private void initViews() {
		memberLv = (ListView) findViewById(R.id.school_members_lv);
		teamLv = (ListView) findViewById(R.id.school_teams_lv);
		memberAdapter = new TeamMemberAdapter(this);
		teamAdapter = new TeamMemberAdapter2(this);

        memberLv.setAdapter(memberAdapter);
		teamLv.setAdapter(teamAdapter);

		// Member rows and team rows get separate listeners, each holding this activity.
		memberLv.setOnItemClickListener(new SchoolMemberClickListener(this));
		teamLv.setOnItemClickListener(new SchoolMemberOpenTeamListener(this));
    }

	final void loadMembers() {
		showLoading();
		TeamApi.getOrgPageData(orgId,orgType,new SchoolMemberCallback(this, new SchoolMemberType(this)));
	}

	/**
	 * Each list is shown and its adapter replaced only when that part of the result has items. An
	 * empty or null part hides its list and leaves the adapter's earlier rows in place.
	 */
	final void showMembers(SchoolMember member) {
		if (member.getMemberList() != null && member.getMemberList().size() > 0) {
			memberLv.setVisibility(View.VISIBLE);
			memberAdapter.replace(member.getMemberList());
		} else {
			memberLv.setVisibility(View.GONE);
		}

		if (member.getTeamList() != null && member.getTeamList().size() > 0) {
			teamLv.setVisibility(View.VISIBLE);
			teamAdapter.replace(member.getTeamList());
		} else {
			teamLv.setVisibility(View.GONE);
		}
	}

	private void initPath() {
		path = (TextView) findViewById(R.id.school_members_path_tv);
		orgTitle = getIntent().getExtras().getString("title");
		// The path label is shown only when a "title" extra is given and the layout has the view.
		if (orgTitle != null && path != null) {
			path.setVisibility(View.VISIBLE);
			path.setText(orgTitle);
        }
    }

}
