/*
 * Main screen that hosts three tab fragments (home, team, mine) in a FragmentTabHost and keeps
 * them in step with the HomeTabs footer. onCreate runs, in order, push message handling, optional
 * automatic login, footer and tab setup, an update check, getADDialog and the "index" extra;
 * onNewIntent applies the index again when the activity is reused. Automatic login goes through
 * GestureActivity first when the gesture preference is "true", and it logs in only if that screen
 * returns RESULT_OK.
 */
package com.cydatix.chooseway.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.api.SmsApi;
import com.cydatix.chooseway.home.fragment.HomeFragment;
import com.cydatix.chooseway.home.fragment.MineFragment;
import com.cydatix.chooseway.home.fragment.NewTeamFragment;
import com.cydatix.chooseway.home.ui.HomeTabs;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.chooseway.user.activity.GestureActivity;
import com.cydatix.component.base.BaseApiRequest;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.push.PushDialog;
import com.cydatix.component.push.model.PushMessage;

public class HomeActivity extends BaseActivity {

    FragmentTabHost tabHost;
    private HomeTabs foot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle("");

        handlePushMessage();

        checkAutoLogin();

        setupFooter();

        SmsApi.checkUpdate(this);

        getADDialog();

        // This must follow setupFooter, since it uses tabHost and foot, which are only set there.
        handleIntentIndex(getIntent());
    }

    private void setupFooter() {
        setupTabs();
        foot = (HomeTabs) findViewById(R.id.foot_tab);
        if (foot != null) {
            foot.setOnFootSelectedListener(new HomeTabSelectListener(this));
        }
    }

    private void handlePushMessage() {
        PushMessage message = (PushMessage) getIntent().getSerializableExtra("action");
        // Only an intent carrying a PushMessage under "action" opens the dialog, with the
        // message's url and action as arguments.
        if (message != null) {
            PushDialog dialog = new PushDialog();
            Bundle args = new Bundle();
            args.putString("url", message.getUrl());
            args.putString("action", message.getAction());
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager());
        }
    }

    private void setupTabs() {
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // Tab content goes into R.id.content, and tabs are indexed in the order added: 0 home, 1
        // team, 2 mine.
        tabHost.setup(this,getSupportFragmentManager(), R.id.content);
        tabHost.addTab(tabHost.newTabSpec("home").setIndicator("home"), HomeFragment.class,null);
        tabHost.addTab(tabHost.newTabSpec("team").setIndicator("team"), NewTeamFragment.class,null);
        tabHost.addTab(tabHost.newTabSpec("mine").setIndicator("mine"), MineFragment.class,null);
        tabHost.setCurrentTab(0);
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing this activity.
        moveTaskToBack(true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentIndex(intent);
    }

    private void handleIntentIndex(Intent intent) {
        if (intent != null) {
            String index = intent.getStringExtra("index");
            if (!TextUtils.isEmpty(index)) {
                // Integer.valueOf throws on a non-numeric extra; values above 2 are skipped, e.g.
                // "3" changes nothing.
                int current = Integer.valueOf(index);
                if (current <= 2) {
                    tabHost.setCurrentTab(current);
                    if (foot != null) {
                        // The footer is set as well, so its selection matches the shown tab.
                        foot.setIndex(current);
                    }
                }
            }
        }
    }


    /**
     * 检查是否需要重新登陆
     */
    private void checkAutoLogin() {
        boolean autoLogin = getIntent().getBooleanExtra("autologin", false);
        if (autoLogin) {
            LogChannels.baseChannel.log("toke登陆---------");
            // The gesture flag is stored as the text "true" or "false", and a missing key counts
            // as "false".
            boolean isOpen = PreferenceHelper.getString("gesture", "false").equals("true");
            if (isOpen) {
                Intent it = new Intent(HomeActivity.this, GestureActivity.class);
                it.putExtra("change_gesture", false);
                // Request code 5 ties this start to onActivityResult, which logs in only on
                // RESULT_OK.
                startActivityForResult(it, 5);
            } else {
                login();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing asks BaseApiRequest to cancel pending requests, such as a login or update check
        // still in flight.
        BaseApiRequest.cancelAll();
    }

    private void login() {
        showLoading();
        // The loading shown here is hidden in LoginCallBack.onFinish.
        AccountApi.requestInitData(new LoginCallBack(this, new UserTypeRef(this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5 && resultCode == RESULT_OK) {
            login();
        }
    }
}
