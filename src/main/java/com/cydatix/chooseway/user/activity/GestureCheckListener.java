/*
 * Verifies a drawn unlock pattern against the answer held by GestureActivity's lock view group,
 * counting down the retry counter stored on that group.
 */
package com.cydatix.chooseway.user.activity;

import android.app.Activity;

import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.helper.ViewHelper;
import com.cydatix.component.widget.OnPatternListener;

import java.util.List;

class GestureCheckListener implements OnPatternListener {

	final GestureActivity activity;

	GestureCheckListener(GestureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPatternComplete(List<Integer> pattern) {
		// An empty pattern is ignored without using up an attempt.
		if (pattern.size() >= 1) {
			if (activity.gestureLockViewGroup.checkAnswer()) {
				// 绘制成功
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			} else {
				// 绘制失败
				activity.gestureLockViewGroup.remainingTimes--;
				// Reaching zero ends verification through forgetGesture; for example, with
				// remainingTimes at 1 a wrong draw drops it to 0 here instead of showing the retry
				// message.
				if (activity.gestureLockViewGroup.remainingTimes == 0) {
					ToastHelper.showLong("绘制失败5次，请重新登录");
					activity.forgetGesture();
				} else {
					ViewHelper.vibrate(activity);
					activity.gestureError.setText(String.format("密码错误，可以再试%s次", activity.gestureLockViewGroup.remainingTimes));
				}
			}
		}
	}

}
