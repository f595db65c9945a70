/*
 * Shows a member's detail as a list of info rows under a position header. onResume shows the
 * refresh spinner and requests the detail through TeamApi.getMemberDetail, so the data is reloaded
 * each time the screen returns to the foreground. The reply is handled by
 * TeamMemberDetailCallback, and showDetail renders teamMemberDetail. buildItems adds extra action
 * rows to the server rows. Depending on the row, onItemClick dials, previews an image, dispatches
 * a URL or opens the reduceStaff dialog.
 */
package com.cydatix.chooseway.team.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.adapter.MemberInfoAdapter;
import com.cydatix.chooseway.team.model.TeamMemberDetail;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.chooseway.user.model.MemberUserInfo;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.action.link.ActionUrls;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.widget.RefreshLayout;
import com.cydatix.component.widget.dialog.EditTextDialog;
import com.cydatix.component.widget.dialog.ImagePreviewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员信息显示界面
 */
public class TeamMemberDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private LinearLayout llPosition;
	private TextView position;
	ListView memberDetailLv;
	RefreshLayout refresh;
	TeamMemberDetail teamMemberDetail;
	String memberId;
	private MemberInfoAdapter mAdapter;
	private ImagePreviewDialog imageShowDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_detail);
		setTitle(R.string.team_member_detail, true);

		// Used both for the detail request and for the area and team URLs built in buildItems.
		memberId = getIntent().getStringExtra("member_id");
		initViews();

	}

	private void initViews() {
		llPosition = (LinearLayout) findViewById(R.id.ll_position);
		position = (TextView) findViewById(R.id.tv_position);
		refresh = (RefreshLayout) findViewById(R.id.refresh_member_detail);

		// The position header and the inherited empty view start hidden until showDetail decides
		// what to show.
		llPosition.setVisibility(View.GONE);
		mEmpty.setVisibility(View.GONE);

		memberDetailLv = (ListView) findViewById(R.id.lv_person_info);
		mAdapter = new MemberInfoAdapter(this);
		memberDetailLv.setAdapter(mAdapter);
		memberDetailLv.setOnItemClickListener(this);
		refresh.setOnLoadListener(new TeamMemberDetailListener(this));
		refresh.setColorSchemeResources(R.color.color_primary_red, R.color.common_important_color, R.color.color_primary);

	}

	@Override
	protected void onResume() {
		super.onResume();
		refresh.setProgressViewOffset(false, 0, getDimen(R.dimen.common_refresh_top_distance));
		loadDetail();
	}

	final void loadDetail() {
		refresh.setRefreshing(true);
		TeamApi.getMemberDetail(memberId, new TeamMemberDetailCallback(this, new TeamMemberDetailType(this)));
	}

	/**
	 * A null detail shows only the empty view. A non-empty title shows the position header. A null
	 * or empty row list then shows the empty view and hides the header again, so title "X" with
	 * rows [] ends with just the empty view.
	 */
	final void showDetail() {
		if (teamMemberDetail == null) {
			//显示空view
			mEmpty.setVisibility(View.VISIBLE);
			llPosition.setVisibility(View.GONE);
		} else {
			//显示详情
			if (!TextUtils.isEmpty(teamMemberDetail.getTitle())) {
				llPosition.setVisibility(View.VISIBLE);
				position.setText(teamMemberDetail.getTitle());
			} else {
				llPosition.setVisibility(View.GONE);
			}
			if (teamMemberDetail.getList() != null) {
				if (!teamMemberDetail.getList().isEmpty()) {
					mEmpty.setVisibility(View.GONE);
					buildItems();
				} else {
					mEmpty.setVisibility(View.VISIBLE);
					llPosition.setVisibility(View.GONE);
				}
			} else {
				mEmpty.setVisibility(View.VISIBLE);
				llPosition.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Copies the server rows into a new list, so the added rows do not touch teamMemberDetail. The
	 * demission row goes first and the area and team rows go last. For example, rows [A, B] with
	 * demission and area set give [demission, A, B, area].
	 */
	private void buildItems() {
		List<MemberUserInfo> items = new ArrayList<>();
		items.addAll(teamMemberDetail.getList());
		if (!TextUtils.isEmpty(teamMemberDetail.getDemission())) {
			// Its action string "reduceStaff" is what onItemClick matches to open the dialog.
			items.add(0, new MemberUserInfo(teamMemberDetail.getDemission(), "reduceStaff"));
		}
		if (teamMemberDetail.getAdministerArea() != null) {
			items.add(new MemberUserInfo(teamMemberDetail.getAdministerArea().getTitle(),
					ActionUrls.administerAreaUrl(memberId)));
		}
		if (teamMemberDetail.getAdministerTeam() != null) {
			items.add(new MemberUserInfo(teamMemberDetail.getAdministerTeam().getTitle(),
					ActionUrls.teamMembersUrl(memberId)));
		}
		mAdapter.replace(items);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MemberUserInfo memberInfo = mAdapter.getItem(position);
		LogChannels.log("MemberInfoClick,Type:" + memberInfo.getType());
		// The action is checked before the type, so the reduceStaff row opens the dialog whatever
		// its type.
		if ("reduceStaff".equals(memberInfo.getAction())) {
			reduceStaff();
		} else {
			// Types other than 4, 2 and 6 do nothing on click.
			switch (memberInfo.getType()) {
				case 4:
					//电话
					Intent call = new Intent(Intent.ACTION_DIAL);
					call.setData(Uri.parse("tel:" + memberInfo.getValue()));
					this.startActivity(call);
					break;

				case 2:
					//图片
					if (imageShowDialog == null) {
						imageShowDialog = new ImagePreviewDialog(this, memberInfo.getValue(), false);
					} else {
						imageShowDialog.setImageUrl(memberInfo.getValue());
					}
					imageShowDialog.show();
					break;
				case 6:
					//点击管辖区域或管辖团队的点击items
					UrlDispatcher.create(this).dispatchThrottled(memberInfo.getAction());
					break;
			}
		}
	}

	public void reduceStaff() {
		// Opens a text-input dialog with a ResignDialogListener for this activity as its callback.
		new EditTextDialog(this, R.style.CommonDialog).setHint("请输入离职理由").setCallback(new ResignDialogListener(this)).show();
	}

}
