/*
 * Shows a splash screen with either a cached advertisement image or a default image, counts down
 * on screen, then goes to the first-run intro, the home screen or the login screen. On creation it
 * reads the cached ad config from preferences, or an empty one, and sends that config's version to
 * AccountApi.checkVersion through a callback and parser that both hold this activity.
 * showSplashImage, downloadAdImage and navigateOnFirstOpen are package-private, so code in the
 * same package can invoke them. One timer field is shared by the countdown, both click paths and
 * onDestroy, and each exit path cancels it before navigating.
 */
package com.cydatix.chooseway.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydatix.chooseway.App;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.ConfigPageFind;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.FileHelper;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.download.Downloader;

/**
 * 启动页
 */
public class SplashNewActivity extends BaseActivity implements View.OnClickListener {
    ImageView         iv_image;
    TextView          tv_time;
    ConfigPageFind    configPageFind;
    ConfigPageFind    newConfigPageFind;
    /**
     * Countdown length in milliseconds, used whenever the default image is shown instead of an ad.
     */
    long              defaultTime = 5000;
    private CountDownTimer timer;
    /**
     * Set only once a cached ad bitmap has been decoded and shown; while false, taps on the image
     * are ignored.
     */
    private boolean isClick = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before the layout is set, so the splash draws without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        initViews();
        loadAdConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending tick from navigating after the activity is gone.
        cancelTimer();
    }

    private void initViews() {
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_time.setOnClickListener(this);
        iv_image.setOnClickListener(this);
        //获取之前缓存的广告数据
        configPageFind = PreferenceHelper.get("advertisement_bean", ConfigPageFind.class);
        if (configPageFind == null) {
            configPageFind = new ConfigPageFind();
        }
    }

    private void loadAdConfig() {
        // The cached config's version is the only value sent. When nothing was cached, the empty
        // config from initViews supplies its default version.
        AccountApi.checkVersion(configPageFind.getVersion(),
                new SplashConfigCallback(this, new SplashConfigParser(this)).showError(false));
    }

    final void navigateOnFirstOpen() {
        //判斷时候是第一次使用APP
        if (PreferenceHelper.getBoolean("first_open_app", true)) {
            PreferenceHelper.putBoolean("first_open_app", false);
            startActivity(new Intent(this, SplashOnceActivity.class));
            finish();
        } else {
            //已经启动过了
            login();
            // finish() follows this branch as well, so the splash never stays on the back stack.
            finish();
        }
    }

    /**
     * A stored user with a non-empty token counts as logged in and goes to HomeActivity with the
     * autologin extra; a missing user or empty token goes to LoginActivity. This method does not
     * finish the splash, so its callers do.
     */
    public void login() {
        User user = GestureSettings.getCurrentUser();
        if ((user != null) && !TextUtils.isEmpty(user.getToken())) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("autologin", true);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


    //显示广告图片
    final void showSplashImage() {
        // A cached path is used only if it decodes to a bitmap. An empty path and an unreadable
        // file both fall back to the default image and defaultTime. For an ad, the config's time
        // is in seconds, so a value of 3 becomes a 3000 ms countdown.
        if (!TextUtils.isEmpty(configPageFind.getLocationPath())) {
            Bitmap bitmap = BitmapFactory.decodeFile(configPageFind.getLocationPath());
            if (bitmap != null) {
                iv_image.setImageBitmap(bitmap);
                isClick = true;
                downtime(configPageFind.getTime() * 1000);
            } else {
                //显示默认图片
                iv_image.setImageResource(R.mipmap.default_image);
                downtime(defaultTime);
            }
        } else {
            //显示默认图片
            iv_image.setImageResource(R.mipmap.default_image);
            downtime(defaultTime);

        }
    }

    public void downtime(long time) {
        tv_time.setVisibility(View.VISIBLE);
        // The extra second lets the count reach 1 while time remains. For example, 5000 ms gives a
        // 6000 ms timer ticking each second. Navigation happens on the first tick that shows 1 or
        // less, and onFinish does nothing.
        timer = new CountDownTimer(time + 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining time is floored to whole seconds; a tick at 5998 ms displays 5.
                int s = (int) (l / 1000);
                tv_time.setText(s + "");
                if (s <= 1) {
                    // The timer is cancelled before navigating so no later tick can start a second
                    // navigation.
                    cancelTimer();
                    navigateOnFirstOpen();
                }
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }


    //下载图片的方法
    final void downloadAdImage() {
        // Saves the image of newConfigPageFind to a new .jpg path in the cache directory; the
        // callback receives both the cached and the new config.
        new Downloader().downloadToDir(App.getAppContext(), newConfigPageFind.getAdImage(), getAdImagePath(), new AdImageDownloadCallBack(configPageFind, newConfigPageFind));
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Nulling the field makes repeated calls harmless, because the next call skips cancel().
        timer = null;
    }

    private String getAdImagePath() {
        // The path joins the cache directory with a file name built for the .jpg extension.
        return FileHelper.getCacheDir(this) + FileHelper.generateFileName(".jpg");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // isClick is true only while the ad bitmap is shown, so taps on the default image
                // do nothing. The ad's action is dispatched after login() has started the next
                // screen, and then the splash closes.
                if (isClick) {
                    cancelTimer();
                    login();
                    //点击跳转图片链接
                    UrlDispatcher.create(this).dispatchThrottled(configPageFind.getAction());
                    finish();
                }
                break;
            case R.id.tv_time:
                // Tapping the countdown skips the rest of the wait and takes the same route as a
                // countdown that has run out.
                cancelTimer();
                navigateOnFirstOpen();
                break;
            default:
                break;
        }
    }
}
