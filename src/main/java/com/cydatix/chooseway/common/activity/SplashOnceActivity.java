/*
 * Plays a one-time introduction. After a one-second delay, the starting logo fades out, the
 * app-name logo fades in, then a text image and an enter image fade in, one after another. The
 * enter image's click listener is attached before any animation, and a view's alpha does not
 * affect its clicks, so it responds even while still transparent. Tapping it goes to the home
 * screen when a stored user has a token, otherwise to login, and finishes this screen.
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

/**
 * 第一次启动时展示
 */
public class SplashOnceActivity extends BaseActivity {

    private FrameLayout         bg;
    private FrameLayout         fly_logo;
    private ImageView           text;
    private ImageView           enter;
    /**
     * Created on the main thread and used only for the single delayed start of the animators.
     */
    private Handler             handler = new Handler();
    private ImageView           logoCw;
    private ImageView           logoAchr;
    private RelativeLayout      rtlContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashonce);
        setActivityAnimation(false);
        initViews();
        startSplashAnimation();
    }

    private void initViews() {
        rtlContainer = (RelativeLayout) findViewById(R.id.rtl_container);
        bg = (FrameLayout) findViewById(R.id.bg);
        fly_logo = (FrameLayout) findViewById(R.id.fly_logo);
        text = (ImageView) findViewById(R.id.tv_text);
        enter = (ImageView) findViewById(R.id.tv_enter);
        logoCw = (ImageView) findViewById(R.id.iv_logo_cw);
        logoAchr = (ImageView) findViewById(R.id.iv_logo_achr);
    }

    private void startSplashAnimation() {
        // These alpha values set up the crossfade: only the starting logo is visible, and the
        // other three images start at 0 so the animators can fade them in from transparent.
        rtlContainer.setVisibility(View.VISIBLE);
        text.setAlpha(0);
        enter.setAlpha(0);
        logoCw.setAlpha(0);
        logoAchr.setAlpha(1);

        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNext();
            }
        });

        bg.setBackgroundResource(R.mipmap.sp_bg);

        // The starting logo is shown alone for one second before the sequence begins.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimators();
            }
        }, 1000);

    }


    final void startAnimators() {
        ObjectAnimator fadeOutLogo;
        ObjectAnimator fadeInAppName;
        ObjectAnimator fadeInText;
        ObjectAnimator scaleText;

        // The starting logo goes from fully visible to hidden over 1000 ms.
        fadeOutLogo = ObjectAnimator.ofFloat(logoAchr, "alpha", 1f, 0f);
        fadeOutLogo.setDuration(1000);
        fadeOutLogo.setInterpolator(new DecelerateInterpolator());

        fadeInAppName = ObjectAnimator.ofFloat(logoCw, "alpha", 0f, 1f);
        fadeInAppName.setDuration(1000);
        fadeInAppName.setInterpolator(new DecelerateInterpolator());

        fadeInText = ObjectAnimator.ofFloat(text, "alpha", 0f, 1f);
        fadeInText.setDuration(800);
        fadeInText.setInterpolator(new DecelerateInterpolator());

        // Fades the enter image in over 800 ms; only its alpha changes.
        scaleText = ObjectAnimator.ofFloat(enter, "alpha", 0f, 1f);
        scaleText.setDuration(800);
        scaleText.setInterpolator(new DecelerateInterpolator());

        List<Animator> list = new ArrayList<Animator>();
        list.add(fadeOutLogo);
        list.add(fadeInAppName);
        list.add(fadeInText);
        list.add(scaleText);

        AnimatorSet set = new AnimatorSet();
        // Each animator starts when the previous one ends, in list order, so the sequence lasts
        // 1000 + 1000 + 800 + 800 = 3600 ms after the one-second delay.
        set.playSequentially(list);
        // Every listener method is empty, so the end of the sequence triggers nothing; leaving
        // this screen happens through the enter image's click.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        set.start();

    }

    /**
     * A non-null user with a non-empty token goes home with autologin set, and any other case goes
     * to login. finish() in both branches keeps the intro off the back stack.
     */
    final void jumpToNext() {
        User user = GestureSettings.getCurrentUser();

        if ((user != null) && !TextUtils.isEmpty(user.getToken())) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("autologin", true);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

}
