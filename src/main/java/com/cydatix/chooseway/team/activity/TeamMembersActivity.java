/*
 * Lists the members of a team. onCreate reads the "member_id" extra and starts the
 * TeamApi.getTeamMembers request with TeamMembersCallback. It then binds a TeamMemberAdapter with
 * a TeamMembersClickListener and shows the optional title path.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.adapter.TeamMemberAdapter;
import com.cydatix.chooseway.team.model.api.TeamApi;

public class TeamMembersActivity extends BaseActivity {
	private String memberId;
	TextView path;
	ListView memberList;
	TeamMemberAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_team_members);
		setTitle(R.string.team_members);

		memberId = getIntent().getExtras().getString("member_id");
		loadMembers();
		initViews();
		initPath();

	}

	private void initViews() {
		memberList = (ListView) findViewById(R.id.lv_team_members);
		adapter = new TeamMemberAdapter(this);
		memberList.setAdapter(adapter);
		memberList.setOnItemClickListener(new TeamMembersClickListener(this));
	}

	private void initPath() {
		path = (TextView) findViewById(R.id.team_members_path_tv);

		String title = getIntent().getExtras().getString("title");
		// The path label appears only when a "title" extra is given and the layout contains the
		// view.
		if (title != null && path != null) {
			path.setVisibility(View.VISIBLE);
			path.setText(title);
		}
	}

	final void loadMembers() {
		showLoading();
		// TeamMembersPageType tells the parser the result type for this member list.
		TeamApi.getTeamMembers(memberId, new TeamMembersCallback(this, new TeamMembersPageType(this)));
	}

}
