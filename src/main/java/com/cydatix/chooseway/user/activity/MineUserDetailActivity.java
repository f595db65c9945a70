/*
 * Shows the signed-in user's profile as a list of rows, with an action button that may or may not
 * appear. The profile is fetched again on every onResume, and the callback receives this activity.
 * The userDetail field is package-visible and updateDetailView reads it, so the reply must be
 * stored there before that method runs. Tapping a row that has an image URL opens a preview of
 * that image.
 */
package com.cydatix.chooseway.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.adapter.MemberUserInfoAdapter;
import com.cydatix.chooseway.user.model.MemberUserInfo;
import com.cydatix.chooseway.user.model.UserDetail;
import com.cydatix.chooseway.user.model.api.UserApi;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.widget.FixListView;
import com.cydatix.component.widget.dialog.ImagePreviewDialog;

public class MineUserDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private ScrollView scroll;
	private FixListView list;
	private MemberUserInfoAdapter mAdapter;
	private Button btDemission;
	//个人详情
    UserDetail userDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.a_my_user_detail);
        this.setTitle(this.getString(R.string.pub_title_my_user_detail));
        initViews();
    }

    private void initViews() {
        scroll = (ScrollView) findViewById(R.id.scroll);
        assert scroll != null;
        // Starts the scroll view at the top.
        scroll.smoothScrollTo(0, 0);
        list = (FixListView) this.findViewById(R.id.list);
        btDemission = (Button) this.findViewById(R.id.bt_demission);
        btDemission.setOnClickListener(new MineUserDetailClickListener(this));
        // The button is hidden by default; updateDetailView shows it only when the server sends
        // both a title and an action.
        btDemission.setVisibility(View.GONE);
        this.mAdapter = new MemberUserInfoAdapter(this);
        
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate fetches the profile again each time the screen comes
        // back to the front.
        getUserDetail();
    }
    
    public void getUserDetail() {
        this.showLoading();
        UserApi.fetchProfile(new MineUserDetailCallback(this, new MineUserDetailTypeRef(this)));
    }
    
    /**
     * 更新界面信息
     */
    final void updateDetailView() {
        if (this.userDetail != null) {
            mAdapter.setItems(userDetail.getList());
            if (!TextUtils.isEmpty(userDetail.getBtnTitle()) && !TextUtils.isEmpty(userDetail.getBtnAction())) {
				btDemission.setVisibility(View.VISIBLE);
				btDemission.setText(userDetail.getBtnTitle());
			}
        } else {
            // A null detail means no usable profile was stored, so an error toast appears and the
            // list keeps the rows it already had.
            ToastHelper.show("服务器数据返回异常");
        }
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	MemberUserInfo info = mAdapter.getItem(position);
    	// Tapping a row without an image URL does nothing.
    	if (!TextUtils.isEmpty(info.getImgUrl())) {
			ImagePreviewDialog previewDialog = new ImagePreviewDialog(this, info.getImgUrl(), false);
			previewDialog.show();
		}
    }
}
