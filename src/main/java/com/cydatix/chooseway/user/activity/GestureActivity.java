/*
 * Checks the user's unlock pattern against the answer stored in preferences as a JSON list of
 * integers. onCreate reads the canback flag and the stored user, then loads the answer. If no
 * answer is stored, the screen finishes at once. Otherwise it sets up the lock view with five
 * tries and a check listener. With change_gesture set, the logout and forgot-password links are
 * hidden. Back closes the screen only when canback was passed. A RESULT_OK for request code 1 logs
 * the account out.
 */
package com.cydatix.chooseway.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.widget.GestureLockViewGroup;
import com.alibaba.fastjson.JSON;

//手势验证界面
public class GestureActivity extends BaseActivity {

	TextView gestureError;
	GestureLockViewGroup gestureLockViewGroup;

	private int[] answer;
	private boolean canBack = false;
	int REQUEST_CODE_FOUND_PASSWORD = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_gesture);
		// This defaults to false, so back is ignored unless the caller opts in, as
		// SecuritySettingActivity does.
		canBack = getIntent().getBooleanExtra("canback", false);
		//获取user
		user = GestureSettings.getUser();
		loadAnswer();
		
		initViews();
	}

	private void loadAnswer() {
		String answerText = PreferenceHelper.getString("gesture_answer");
		if (TextUtils.isEmpty(answerText)) {
			// With no stored pattern there is nothing to check, so the screen closes, and the
			// return skips the parse.
			finish();
			return;
		}
		// The stored text is parsed into a list of Integer and then turned into the int array that
		// the lock view compares against.
		answer = ListHelper.toIntArray(JSON.parseArray(answerText, Integer.class));

	}

	private User user;

	private void initViews() {
		TextView name = (TextView) findViewById(R.id.tv_name);
		TextView phone = (TextView) findViewById(R.id.tv_mobile);
		gestureError = (TextView) findViewById(R.id.tv_gesture_error);
		gestureError.setText("");
		if (null != user) {
			if (null != name) {
				name.setText(user.getRealName());
			}

			if (null != phone) {
				// The phone number is read from GestureSettings again rather than from the user
				// field, and it is shown masked.
				phone.setText(ListHelper.maskPhone(GestureSettings.getUser().getTelephone()));
			}
		}
		
	
		gestureLockViewGroup = (GestureLockViewGroup) findViewById(R.id.gesturelockview);
		initGestureLock();
		View forgotPassword = findViewById(R.id.tv_forget_password);
		if (forgotPassword != null) {
			forgotPassword.setOnClickListener(new GestureForgotPasswordListener(this));
		}
		TextView tvUserLogout = (TextView) findViewById(R.id.tv_user_out);
		tvUserLogout.setOnClickListener(new GestureLogoutListener(this));
		 boolean changeGesture = getIntent().getBooleanExtra("change_gesture", false);
		 if (changeGesture) {
			 tvUserLogout.setVisibility(View.GONE);
			 forgotPassword.setVisibility(View.GONE);
		} else {
			tvUserLogout.setVisibility(View.VISIBLE);
			forgotPassword.setVisibility(View.VISIBLE);
		}
	}

	private void initGestureLock() {
		if (gestureLockViewGroup != null) {
			gestureLockViewGroup.setAnswer(answer);
			gestureLockViewGroup.setTryTimes(5);
			gestureLockViewGroup.setOnGestureLockViewListener(new GestureCheckListener(this));
		}
	}

	final void forgetGesture() {
		showLoading();
		AccountApi.gestureLogout(new GestureLogoutCallback(this, new GestureTypeRef(this)));
		
	}
	@Override
	public void onBackPressed() {
		// Without canback the back key does nothing, so the user cannot leave the lock screen that
		// way.
		if (canBack) {
			finish();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_FOUND_PASSWORD && resultCode == RESULT_OK) {
			AccountApi.logout();
		} 
	}
}
