/*
 * Lists the areas a member manages. onCreate requires the "member_id" extra, starts the
 * TeamApi.getManagedAreas request, then attaches an AreaAdapter to the list.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.adapter.AreaAdapter;
import com.cydatix.chooseway.team.model.api.TeamApi;

/**
 * 查看管理区域列表
 */
public class TeamManageAreaActivity extends BaseActivity {
	AreaAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manage_area);
		setTitle("管辖区域");

		String memberId = getIntent().getExtras().getString("member_id");
		// Without a member id the screen closes before any request or list setup.
		if (memberId == null) {
			finish();
			return;
		}

		loadAreas(memberId);
		initList();

	}

	private void initList() {
		ListView list = (ListView) findViewById(R.id.lv_team_area);
		adapter = new AreaAdapter(this);
		assert list != null;
		list.setAdapter(adapter);
	}

	final void loadAreas(String memberId) {
		showLoading();
		// TeamAreaCallback receives the same member id that the request uses.
		TeamApi.getManagedAreas(memberId, new TeamAreaCallback(this, new TeamAreaPageType(this), memberId));
	}

}
