/*
 * Security settings for changing the password, logging out, and turning the unlock pattern on or
 * off. Two preference keys drive the state: gesture, which holds the text true or false, and
 * gesture_answer, which holds the stored pattern. Turning the toggle on opens
 * GestureSettingActivity to draw a pattern. Turning it off opens GestureActivity with canback and
 * change_gesture set, so the user must confirm the old pattern. onResume reads gesture again, so
 * coming back from those screens updates the toggle.
 */
package com.cydatix.chooseway.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.PreferenceHelper;

/**
 * 安全设置
 */
public class SecuritySettingActivity extends BaseActivity implements  CompoundButton.OnCheckedChangeListener{

	private TextView editPsdTv;
	private ToggleButton toggleButton;
	private TextView editGesture;
	private TextView changeGesture;
	private String gestureEnable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_security_setting);
		setTitle(R.string.account_safe,true);
		// A missing key defaults to the text false, so the pattern counts as off until something
		// writes true.
		gestureEnable = PreferenceHelper.getString("gesture", "false");
		initViews();
	}

	private void initViews() {
		editPsdTv = (TextView)findViewById(R.id.tv_update_psd);		
		toggleButton = (ToggleButton)findViewById(R.id.toggle_btn);
		editGesture = (TextView)findViewById(R.id.setup_gesture);
		changeGesture = (TextView)findViewById(R.id.tv_gesture_update);
		
		Button logoutBtn = (Button) findViewById(R.id.btn_logout);
		logoutBtn.setOnClickListener(new SecurityLogoutListener(this));
		bindListeners();
	}
	
	
	private void bindListeners() {
		String gestureAnswer = PreferenceHelper.getString("gesture_answer", "");
		// This first setting is replaced by refreshGestureState at the end of bindListeners, which
		// goes by the gesture key instead.
		if (TextUtils.isEmpty(gestureAnswer)) {
			toggleButton.setChecked(false);
		} else {
			toggleButton.setChecked(true);
		}
		editPsdTv.setOnClickListener(new SecurityEditPasswordListener(this));
		changeGesture.setOnClickListener(new SecurityGestureClickListener(this));
		toggleButton.setOnCheckedChangeListener(this);
		refreshGestureState();
	}

	
	
	@Override
	protected void onResume() {
		super.onResume();
		gestureEnable = PreferenceHelper.getString("gesture", "false");
		refreshGestureState();
	}

	private void refreshGestureState(){
		if (editGesture != null && toggleButton != null){
			// The listener is removed while setChecked runs; otherwise setting the state here
			// would fire onCheckedChanged and open a gesture screen.
			toggleButton.setOnCheckedChangeListener(null);
			if("true".equals(gestureEnable)){
				editGesture.setClickable(true);
				toggleButton.setChecked(true);
				changeGesture.setVisibility(View.VISIBLE);
			}else{
				editGesture.setClickable(false);
				toggleButton.setChecked(false);
				changeGesture.setVisibility(View.GONE);
			}
			toggleButton.setOnCheckedChangeListener(this);
		}
	}
	
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked) {
			changeGesture.setVisibility(View.VISIBLE);
			startActivity(new Intent(this, GestureSettingActivity.class));
		} else {
			Intent intent;
			intent = new Intent(this, GestureActivity.class);
			intent.putExtra("canback", true);
			intent.putExtra("change_gesture", true);
			// Request code 1 links the verification result back to onActivityResult, where success
			// clears the stored pattern.
			startActivityForResult(intent, 1);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
            changeGesture.setVisibility(View.GONE);
            editGesture.setClickable(false);
            // The flag goes back to the text false and the answer to empty, and GestureActivity
            // treats an empty answer as no pattern and closes.
            PreferenceHelper.putString("gesture", "false");
            PreferenceHelper.putString("gesture_answer", "");
        } else if(requestCode == 3 && resultCode == RESULT_OK){
            startActivity(new Intent(this, GestureSettingActivity.class));
			
		}
	}
}
