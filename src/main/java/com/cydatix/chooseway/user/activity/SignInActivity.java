/*
 * Check-in screen. Tapping the image checks whether the user has agreed to location recording,
 * which is stored under location_key. If not, a confirm dialog explains the recording and its
 * listener takes over. If so, signIn sends a location request whose type depends on
 * LocationTypeApi.defaultType.
 */
package com.cydatix.chooseway.user.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.location.model.api.LocationTypeApi;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.widget.dialog.DialogFactory;

/**
 * 签到打卡
 */
public class SignInActivity extends BaseActivity {
	ImageView image;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_singin);
		setTitle("签到打卡");
		initViews();
	}
		
	
	private void initViews() {
		image = (ImageView) findViewById(R.id.iv_item);
		image.setOnClickListener(new SignInClickListener(this));
		if (LocationTypeApi.defaultType == 1) {
			// The image's animated background is chosen by the same defaultType that later picks
			// the request type.
			image.setBackgroundResource(R.anim.geofence_go_move);
		} else {
			image.setBackgroundResource(R.anim.geofence_go);
		}
	}
	
	/**
	 * 检查点击按钮的时候是否已经开启定位服务
	 */
	final void checkLocationPermission() {
		boolean load = PreferenceHelper.getBoolean("location_key");
		LogChannels.info("load:" + load);
		if (!load) {
			showLocationDialog();
		} else {
			// A defaultType of 1 sends request type 2; any other value sends type 1.
			if(LocationTypeApi.defaultType == 1){
				signIn(2);
			}else{
				signIn(1);
			}
		}
	}
	
	/**
	 * 弹出是否开启定位服务的选择对话框
	 */
	private void showLocationDialog() {
		DialogFactory.showConfirmDialog(this, "开始任务后，系统会记录您的位置信息，直到您主动结束任务。", new SignInLocationListener(this));
	}
	
	/**
	 * 签到
	 * @param type
	 */
	final void signIn(int type){
		showLoading();
		LocationTypeApi.requestByType(type, new LocationConfineCallback(this, new LocationConfineTypeRef(this), type));
	}

}
