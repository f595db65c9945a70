package com.cydatix.chooseway.common.activity;

/**
 * Starts the logo animation once the guide's start delay has passed.
 */
class GuidanceAnimationRunnable implements Runnable {

	final GuidanceActivity activity;

	GuidanceAnimationRunnable(GuidanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.playLogoAnimation();
	}
}
