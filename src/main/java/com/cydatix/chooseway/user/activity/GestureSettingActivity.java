/*
 * Screen for drawing a new unlock pattern. It finds the large lock view, the small preview view
 * and two labels. It clears the error label, asks the user to draw a pattern, and passes pattern
 * events to GestureSetupListener.
 */
package com.cydatix.chooseway.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.widget.GestureLockViewGroup;
import com.cydatix.component.widget.GestureSmallViewGroup;

public class GestureSettingActivity extends BaseActivity {

	GestureLockViewGroup gestureLockViewGroup;
	GestureSmallViewGroup gestureSmallViewGroup;
	TextView gestureTv;// 手势提示
	TextView gestureError; // 手势验证结果
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_gesture_setting);
		setTitle(R.string.pub_title_setup_geture);
		initViews();
	}

	private void initViews() {
		gestureLockViewGroup = (GestureLockViewGroup) findViewById(R.id.gesturelockview);
		gestureSmallViewGroup = (GestureSmallViewGroup) findViewById(R.id.gesturesmallview);
		gestureError = (TextView)findViewById(R.id.tv_gesture_error);
		gestureError.setText("");
		gestureTv = (TextView)findViewById(R.id.tv_input_gesture);
		gestureTv.setText("请绘制解锁图案");
		// The listener is attached last, after both labels already hold their starting text.
		gestureLockViewGroup.setOnGestureLockViewListener(new GestureSetupListener(this));
		
	}
}
