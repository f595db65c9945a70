/*
 * Debug screen for the location service. Its buttons start the service with a fixed confine, stop
 * it, or clear the log, and the start and stop buttons are enabled to match whether the service is
 * running. A receiver registered in onCreate and removed in onDestroy turns each ACTION_DEBUG_INFO
 * broadcast into a selectable TextView line. It keeps at most logLimit lines and scrolls to the
 * bottom after each one.
 */
package com.cydatix.component.location.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.location.LocationManager;
import com.cydatix.component.location.model.LocationConfine;
import com.cydatix.component.util.DateUtils;

import java.util.Date;

public class LocationDebugActivity extends BaseActivity implements View.OnClickListener {


    private TextView showStatus;
    private Button btStartLocation, btStopLocation, btClear;

    LinearLayout content;
    ScrollView scrollView;
    /**
     * Cap on log lines kept: adding the 101st removes the oldest, so at most 100 stay.
     */
    int logLimit = 100;
    private MyBroadcastReceiver locationReceiver;

    /**
     * The broadcast that carries one debug line of the location service (see LogHelper.log).
     */
    public static final String ACTION_DEBUG_INFO = "com.cydatix.chooseway.location_debug_info";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_debug);
        showStatus = (TextView) findViewById(R.id.showStatus);
        btClear = (Button) findViewById(R.id.btClear);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        content = (LinearLayout) findViewById(R.id.content);
        btStopLocation = (Button) findViewById(R.id.btStopLocation);
        btStartLocation = (Button) findViewById(R.id.btStartLocation);

        btStartLocation.setOnClickListener(this);
        btStopLocation.setOnClickListener(this);
        btClear.setOnClickListener(this);

        setTitle("定位日记");

        locationReceiver = new MyBroadcastReceiver();
        // The static receiver reaches the activity only through this field, so it must be set
        // before registering, because onReceive dereferences it.
        locationReceiver.activity = this;
        registerReceiver(locationReceiver, new IntentFilter(ACTION_DEBUG_INFO));
    }

    /**
     * Only the button whose action makes sense for the current service state stays clickable.
     */
    private void updateStatus() {
        if (LocationManager.getInstance().isRunning()) {
            showStatus.setText("定位服务正在运行");
            setGreenClickable(btStartLocation, false);
            setGreenClickable(btStopLocation, true);
        } else {
            showStatus.setText("定位服务已关闭");
            setGreenClickable(btStartLocation, true);
            setGreenClickable(btStopLocation, false);
        }
    }

    /**
     * True makes the button clickable with the normal background; false disables it and shows the
     * unclickable look.
     */
    public void setGreenClickable(Button button, boolean flag) {
        if (!flag) {
            button.setClickable(false);
            button.setBackgroundResource(R.drawable.green_button_unclickable);
        } else {
            button.setClickable(true);
            button.setBackgroundResource(R.drawable.green_button);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, since the service may have started or stopped while the
        // screen was away.
        updateStatus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btStartLocation:
                //清空上次显示的信息
                content.removeAllViews();

                //开启服务
                LocationConfine locationConfine = new LocationConfine();
                locationConfine.setGatherTime(10);
                locationConfine.setUploadTime(5);
                locationConfine.setMaxSize(100);
                // The date string is the field LocationHelper later hands to ServerClock.
                locationConfine.setDate(DateUtils.formatDateTime(new Date()));
                LocationManager.getInstance().startLocation(this, locationConfine);

                // Read immediately; while a permission dialog is up or the 200 ms restart is
                // pending the service may not be running yet, and onResume refreshes the display
                // later.
                updateStatus();

                break;

            case R.id.btStopLocation:
                LocationManager.getInstance().stopLocationService();
                updateStatus();
                break;
            case R.id.btClear:
                content.removeAllViews();
                break;
            default:
                break;
        }
    }


    public static class MyBroadcastReceiver extends BroadcastReceiver {

        LocationDebugActivity activity;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // The key matches the one LogHelper.log writes; broadcasts without it are ignored.
                String content = intent.getStringExtra("location_debug_info");
                if (content != null) {
                    TextView text = new TextView(activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = (int) activity.getResources().getDimension(R.dimen.common_margin_left_right);
                    text.setLayoutParams(params);
                    text.setTextIsSelectable(true);
                    text.setText(content);
                    activity.content.addView(text);

                    //防止太卡，只显示一定数量的日志
                    if (activity.content.getChildCount() > activity.logLimit) {
                        activity.content.removeViewAt(0);
                    }


                    // Posted so the scroll runs after the new line has been laid out; scrolling at
                    // once could stop short of it.
                    activity.scrollView.post(new ScrollToBottomTask(this));
                }
            }
        }
    }
}
