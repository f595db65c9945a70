/*
 * Push-notification settings screen. It finds the name label, the toggle and the hint label, and
 * registers itself to receive the toggle's check changes.
 */
package com.cydatix.chooseway.user.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;

public class PushSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
	private ToggleButton toggleButton;
    private TextView tvPushSettingName;
    private TextView tvPushSettingHint;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_push_setting);
		setTitle(R.string.push_setting);
		initViews();
	}
	
	private void initViews() {
		tvPushSettingName = (TextView)findViewById(R.id.tv_push_setting_name);
		toggleButton = (ToggleButton)findViewById(R.id.toggle_btn);
		tvPushSettingHint = (TextView)findViewById(R.id.tv_push_setting_hint);
		toggleButton.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}
}
