/*
 * Shows the current user's binding status. onCreate finds the status label, the detail panel and
 * the name, phone and ID fields, then queries the server with the stored user's card number. The
 * fields are package-visible, and the callback receives this activity along with the request.
 */
package com.cydatix.chooseway.user.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.model.api.UserApi;
import com.cydatix.component.helper.GestureSettings;

//绑定状态
public class BindAxdStatusActivity extends BaseActivity {

	TextView mStatus;
	LinearLayout mDetail;
	TextView mRealName;
	TextView mPhone;
	TextView mIdCard;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_bind_status);
		setTitle(R.string.my_axd);
		initViews();
		// This call comes after initViews, so the view fields are already set before the request
		// starts.
		loadUserCard();
	}

	private void initViews() {
		mStatus = (TextView) findViewById(R.id.tv_status);
		mDetail = (LinearLayout) findViewById(R.id.ll_detail);
		mRealName = (TextView) findViewById(R.id.tv_realname);
		mPhone = (TextView) findViewById(R.id.tv_phone);
		mIdCard = (TextView) findViewById(R.id.tv_idcard);
	}
	// 按证件号查询绑定状态
	private void loadUserCard() {
		showLoading();
		UserApi.queryByUserCard(GestureSettings.getUser().getUserCard(),
				new BindAxdStatusCallback(this, new BindAxdTypeRef(this)));
	}
	
	

}
