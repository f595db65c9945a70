package com.cydatix.chooseway.common.activity;

import android.animation.AnimatorListenerAdapter;

/**
 * Listens to the guide's logo animation. Nothing waits for its end: the enter button is clickable
 * from the start.
 */
class GuidanceAnimatorListener extends AnimatorListenerAdapter {

	final GuidanceActivity activity;

	GuidanceAnimatorListener(GuidanceActivity activity) {
		this.activity = activity;
	}
}
