/*
 * Follows the first screens the launcher opens on a fresh server: SplashActivity, then
 * AdvertisementActivity with its countdown, then LoginActivity. It also checks that a splash
 * closed at once opens no ad page.
 */
package com.cydatix.chooseway.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void startServer() throws Exception {
        AppStarter.freshServer();
    }

    @Test
    public void launcherShowsSplashThenTheAdCountdownThenLogin() throws Exception {
        Activity splash = AppStarter.startLauncher();
        assertTrue(splash instanceof SplashActivity);

        Activity ad = AppStarter.follow(splash, AdvertisementActivity.class, 3000, false);
        assertTrue(ad instanceof AdvertisementActivity);
        // Following for at most 1500 ms gives the ad screen time to show its countdown label,
        // whose prefix is then checked.
        AppStarter.follow(ad, LoginActivity.class, 1500, false);
        assertTrue(((TextView) ad.findViewById(R.id.tv_time)).getText().toString().startsWith("跳过"));

        Activity login = AppStarter.follow(ad, LoginActivity.class, 10000, false);
        assertEquals(LoginActivity.class, login.getClass());
    }

    @Test
    public void leavingTheSplashAtOnceOpensNoAdPage() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        // follow returns the activity it started from when the target does not open within 3000
        // ms, so getting the same splash back means the destroyed splash started no ad page.
        assertSame(splash.get(), AppStarter.follow(splash.get(), AdvertisementActivity.class, 3000, false));
    }
}
