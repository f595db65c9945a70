/*
 * Full-screen ad shown at launch before moving on to the login or home screen. onCreate loads the
 * cached ad config from preferences and sends its version to the server. AdvertisementCallBack
 * then skips the ad, shows the cached image, or shows the built-in image while a new one
 * downloads. AdCountDownTimer calls openNextPage when time runs out. The destroyed flag stops late
 * callbacks from starting screens or timers after onDestroy.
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

public class AdvertisementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 广告页
     */
    ImageView ivADImage;
    TextView tvTime;
    /**
     * Holds the last saved ad config, or an empty one; its version is sent to the server and its
     * image path is shown when nothing new comes back.
     */
    ConfigPageFind configPageFind;
    private CountDownTimer timer;
    private boolean destroyed;
    /**
     * Set only when a cached ad image decoded; a tap on the image then dispatches the ad action
     * instead of moving on.
     */
    private boolean adImageShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_advertisement);
        initViews();
        loadConfig();
        requestAdvertisement();
    }

    private void initViews() {
        ivADImage = (ImageView) findViewById(R.id.iv_ad_image);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvTime.setOnClickListener(this);
        ivADImage.setOnClickListener(this);
    }

    private void loadConfig() {
        configPageFind = PreferenceHelper.get("advertisement_bean", ConfigPageFind.class);
        // A first launch has nothing saved, so an empty config keeps the later getter calls off
        // null.
        if (configPageFind == null) {
            configPageFind = new ConfigPageFind();
        }
    }

    private void requestAdvertisement() {
        AccountApi.checkVersion(configPageFind.getVersion(), new AdvertisementCallBack(this, new ConfigPageFindType(this)).showError(false));
    }

    final void openNextPage() {
        // HTTP and timer callbacks can arrive after the screen is gone; without this guard they
        // would start another screen.
        if (destroyed) {
            return;
        }
        User user = GestureSettings.getCurrentUser();
        // A missing user or an empty token sends the user to login; otherwise home opens with
        // autologin set.
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("autologin", true);
            startActivity(intent);
        }
        finish();
    }

    final void showAdvertisement() {
        // The built-in image with a 5 s countdown covers both a missing path and a file that no
        // longer decodes.
        if (!TextUtils.isEmpty(configPageFind.getLocationPath())) {
            Bitmap bitmap = BitmapFactory.decodeFile(configPageFind.getLocationPath());
            if (bitmap != null) {
                ivADImage.setClickable(true);
                ivADImage.setImageBitmap(bitmap);
                adImageShown = true;

                // Config time is in seconds, so a value of 3 runs a 3000 ms countdown.
                downtime(configPageFind.getTime() * 1000);
            } else {
                ivADImage.setImageResource(R.drawable.aiche);
                downtime(5000);
            }
        } else {
            ivADImage.setImageResource(R.drawable.aiche);
            downtime(5000);
        }
    }

    public void downtime(long totalTime) {
        if (destroyed) {
            return;
        }
        tvTime.setVisibility(View.VISIBLE);
        // One extra second is added to the requested time, so 5000 runs the timer for 6000 ms with
        // a tick each second.
        timer = new AdCountDownTimer(this, totalTime + 1000, 1000);
        timer.start();
    }

    final void downloadAdImage(ConfigPageFind configPageFind) {
        // The callback reads the cached config from this activity when it is built and receives
        // the new config as an argument, so it knows both image paths when the download ends.
        new Downloader().downloadToDir(App.getAppContext(), configPageFind.getAdImage(), getAdImagePath(), new AdImageDownloadCallBack(this, configPageFind));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen as gone for openNextPage and downtime, then stops any countdown so
        // onFinish cannot fire.
        destroyed = true;
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }


    private String getAdImagePath() {
        return FileHelper.getCacheDir(this) + FileHelper.generateFileName(".jpg");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ad_image:
                // Stopping the countdown first keeps onFinish from opening a second screen after
                // this click.
                cancelTimer();
                // When the built-in image is showing, there is no action to
                // dispatch.
                if (!adImageShown) {
                    openNextPage();
                } else {
                    // The cached config's action is dispatched, and the screen finishes without
                    // going through openNextPage.
                    UrlDispatcher.create(this).dispatchThrottled(configPageFind.getAction());
                    finish();
                }
                break;
            case R.id.tv_time:
                cancelTimer();
                openNextPage();
                break;
        }
    }
}
