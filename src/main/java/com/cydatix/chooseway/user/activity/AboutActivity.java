/*
 * Builds the about screen. It shows the app version and prepares a label that names the current
 * server environment. Tapping that label opens the server-switch view through
 * ChangeServerClickListener.
 */
package com.cydatix.chooseway.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.DeviceIdentity;
import com.cydatix.component.http.VariantsUtil;
import com.cydatix.text.Strings;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_about_activity);
		setTitle(R.string.about);
		
		TextView tvVersion = (TextView) findViewById(R.id.tv_version);
		// The format adds an empty string after the version, so the label shows only the version
		// from DeviceIdentity.
		tvVersion.setText(String.format("%s%s", DeviceIdentity.getAppVersion(),  ""));
		
		TextView tvAbout = (TextView) findViewById(R.id.tv_app_name);
		tvAbout.setVisibility(View.GONE);
		if (tvAbout!=null){
			tvAbout.setText(Strings.format("当前环境：%s",  VariantsUtil.getServerTag()));
			tvAbout.setOnClickListener(new ChangeServerClickListener(this));
		}
	}
}
