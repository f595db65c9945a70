/*
 * Drives a two-step gesture setup: the first valid pattern becomes the pending answer on the lock
 * view group, and the second must match it before the pattern is stored in preferences.
 */
package com.cydatix.chooseway.user.activity;

import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.helper.ViewHelper;
import com.cydatix.component.widget.OnPatternListener;
import com.alibaba.fastjson.JSON;

import java.util.List;

class GestureSetupListener implements OnPatternListener {
	
	final GestureSettingActivity activity;

	GestureSetupListener(GestureSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPatternComplete(List<Integer> pattern) {
		// Updates the preview grid with every drawn pattern, even rejected ones.
		activity.gestureSmallViewGroup.setResult(pattern);
		// Fewer than four points is rejected without touching the pending answer, so a short draw
		// during confirmation keeps the first pattern.
		if (pattern.size() < 4) {
			activity.gestureError.setText("少年，至少要连接四个点");
			ViewHelper.vibrate(activity);
		} else {
			if (activity.gestureLockViewGroup.getAnswer() == null) {
				// 设置
				activity.gestureLockViewGroup.setAnswer(ListHelper
						.toArray(pattern));
				activity.gestureTv.setText("请再次绘制解锁图案");
				activity.gestureError.setText("");
			} else {
				// 再次设置密码确认
				if (activity.gestureLockViewGroup.checkAnswer()) {
					// 绘制成功,设置密码结束
					PreferenceHelper.putString("gesture", "true");
					PreferenceHelper.putString("gesture_answer",JSON.toJSONString(ListHelper.toArray(pattern)));
					ToastHelper.show("手势密码设置成功");
					activity.finish();
				} else {
					// 绘制错误,再次绘制
					ViewHelper.vibrate(activity);
					activity.gestureError
					.setText("两次手势密码不同，请重新绘制");
					activity.gestureTv.setText("请绘制解锁图案");
					// Clearing the answer restarts from the first step, so the next draw becomes
					// the new pending pattern.
					activity.gestureLockViewGroup.setAnswer(null);
				}
			}
		}
	}

}
