/*
 * Covers the start screens. The ad screen caches the ad image and, on a later start, opens the
 * ad's action on a tap. The new splash shows its guide before login and goes straight to home once
 * signed in, and the guidance screen enters the app. Each test begins from AccountSteps.fresh()
 * with external storage mounted, and cachedAd reads the stored ad from preferences.
 */
package com.cydatix.chooseway.common.activity;

import static com.cydatix.chooseway.login.activity.AccountSteps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.ConfigPageFind;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.login.activity.AccountSteps;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.chooseway.user.activity.AboutActivity;
import com.cydatix.component.helper.PreferenceHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {

    @Before
    public void startServer() throws Exception {
        AccountSteps.fresh();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the downloader needs it
    }

    private static ConfigPageFind cachedAd() {
        // Null until the ad has been stored under advertisement_bean; the stored ad includes a
        // local path to its image.
        return PreferenceHelper.get("advertisement_bean", ConfigPageFind.class);
    }

    @Test
    public void theNewAdImageIsKeptAndAtTheNextStartATapOpensItsAction() throws Exception {
        Activity ad = AppStarter.follow(AppStarter.startLauncher(), AdvertisementActivity.class, 3000, false);
        waitFor(() -> cachedAd() != null);
        // The file at the cached path holds the same bytes as stubs/server/ad.png, so the whole
        // image was saved.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/ad.png").toPath()),
                Files.readAllBytes(new File(cachedAd().getLocationPath()).toPath()));
        AppStarter.follow(ad, LoginActivity.class, 8000, false);

        // A second ad screen shows the cached ad. 500 ms of idle lets it load before the tap,
        // which opens AboutActivity within 1000 ms.
        AdvertisementActivity next = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        AccountSteps.idle(500);
        next.ivADImage.performClick();
        assertTrue(AppStarter.follow(next, AboutActivity.class, 1000, false) instanceof AboutActivity);
    }

    @Test
    public void theNewSplashShowsTheGuideOnceThenGoesStraightOn() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        // The first start reaches SplashOnceActivity within 8000 ms, and its enter button leads to
        // LoginActivity.
        Activity once = AppStarter.follow(splash, SplashOnceActivity.class, 8000, false);
        assertTrue(once instanceof SplashOnceActivity);
        once.findViewById(R.id.tv_enter).performClick();
        assertTrue(AppStarter.follow(once, LoginActivity.class, 1000, false) instanceof LoginActivity);

        AppStarter.signIn("10001");
        // This start comes after a sign-in and after the guide was entered, and it reaches
        // HomeActivity without SplashOnceActivity.
        splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        assertTrue(AppStarter.follow(splash, HomeActivity.class, 8000, false) instanceof HomeActivity);
    }

    @Test
    public void theGuidanceEntersTheApp() throws Exception {
        Activity guide = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        guide.findViewById(R.id.enter).performClick();
        assertTrue(AppStarter.follow(guide, LoginActivity.class, 1000, false) instanceof LoginActivity);
    }
}
