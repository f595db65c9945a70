/*
 * Shows a start screen that fades through a logo sequence and then hands off to login or home.
 * onCreate looks up the views before initViews sets their starting alpha, so that order must hold.
 * initViews hands this activity to a click listener and a delayed runnable, and playLogoAnimation
 * hands it to an animator listener. playLogoAnimation and enterApp are package-visible, so
 * same-package helpers like these can call them.
 */
package com.cydatix.chooseway.common.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.helper.GestureSettings;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends BaseActivity {

	/**
	 * Created during field initialization on the activity's thread, so runnables posted to it run
	 * on the UI thread.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guidance);
		setActivityAnimation(false);
		findViews();
		initViews();
	}

	private RelativeLayout rtlContainer;
	private FrameLayout bg;
	private FrameLayout fly_logo;
	private ImageView text;
	private ImageView enter;
	private ImageView logoCw;
	private ImageView logoAchr;

	private void findViews() {
		rtlContainer = (RelativeLayout) findViewById(R.id.rtl_container);
		bg = (FrameLayout) findViewById(R.id.bg);
		fly_logo = (FrameLayout) findViewById(R.id.fly_logo);
		text = (ImageView) findViewById(R.id.text);
		enter = (ImageView) findViewById(R.id.enter);
		logoCw = (ImageView) findViewById(R.id.logo_cw);
		logoAchr = (ImageView) findViewById(R.id.logo_achr);
	}

	private void initViews() {
		rtlContainer.setVisibility(View.VISIBLE);

		// Each starting alpha equals its animator's start value in playLogoAnimation, so no view
		// jumps when the sequence begins.
		text.setAlpha(0f);
		enter.setAlpha(0f);

		logoCw.setAlpha(0f);
		logoAchr.setAlpha(1f);

		enter.setOnClickListener(new GuidanceEnterClickListener(this));
		bg.setBackgroundResource(R.drawable.start_bg);

		// start the logo animation after one second
		handler.postDelayed(new GuidanceAnimationRunnable(this), 1000);

	}

	final void playLogoAnimation() {

		ObjectAnimator logoAchrAnimator = ObjectAnimator.ofFloat(logoAchr, "alpha", 1, 0);
		logoAchrAnimator.setDuration(1000);
		logoAchrAnimator.setInterpolator(new DecelerateInterpolator());

		ObjectAnimator logoCwAnimator = ObjectAnimator.ofFloat(logoCw, "alpha", 0, 1);
		logoCwAnimator.setDuration(1000);
		logoCwAnimator.setInterpolator(new DecelerateInterpolator());

		ObjectAnimator textAnimator = ObjectAnimator.ofFloat(text, "alpha", 0, 1);
		textAnimator.setDuration(800);
		textAnimator.setInterpolator(new DecelerateInterpolator());

		ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(enter, "alpha", 0, 1);
		enterAnimator.setDuration(800);
		enterAnimator.setInterpolator(new DecelerateInterpolator());
		
		List<Animator> yAnimators = new ArrayList<Animator>();
		yAnimators.add(logoAchrAnimator);
		yAnimators.add(logoCwAnimator);
		yAnimators.add(textAnimator);
		yAnimators.add(enterAnimator);

		AnimatorSet animatorSet = new AnimatorSet();

		// Runs the four fades one after another: the first logo fades out over 1000 ms, the second
		// fades in over 1000 ms, then the text and the enter button fade in over 800 ms each. The
		// button is fully shown 3600 ms after the set starts.
		animatorSet.playSequentially(yAnimators);
		animatorSet.addListener(new GuidanceAnimatorListener(this));
		animatorSet.start();
	}

	final void enterApp() {

		User user = GestureSettings.getCurrentUser();
		// A missing user or an empty token leads to login; otherwise home opens with the autologin
		// extra set to true.
		if (user == null || TextUtils.isEmpty(user.getToken())) {
			startActivity(new Intent(GuidanceActivity.this, LoginActivity.class));
			// Finishing keeps this screen off the back stack, so Back from the next screen does
			// not return here.
			finish();
		} else {
			Intent intent = new Intent(this, HomeActivity.class);
			intent.putExtra("autologin", true);
			startActivity(intent);
			finish();
		}

	}
}
