/*
 * Robolectric tests of the app update flow against the AppStarter server, whose appUpdate entry
 * and files drive each case. Home or login screens check for an update, and prompt finds the
 * dialog that check shows. Tapping update downloads the file and starts an installer intent, or
 * shows a toast when the download fails. Other tests cover the version rule, the Downloader on
 * mounted and unmounted storage, and the download-complete broadcast matched against the recorded
 * download id.
 */
package com.cydatix.component.widget.dialog;

import com.cydatix.chooseway.login.activity.AccountSteps;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.common.model.api.SmsApi;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.download.Downloader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    /**
     * Server path of the update file, whose bytes the downloaded copies are compared with.
     */
    private static final String APK = "push/chooseway-1.1.0.apk";
    private Application app;

    @Before
    public void start() throws Exception {
        AppStarter.freshServer();
        AppStarter.signIn("10001");
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        assertTrue(AppStarter.runUntil(condition::getAsBoolean, 10000));
    }

    /**
     * Returns the showing dialog whose view tree holds the text 版本更新, or null if there is none. It
     * serves both to wait for the prompt and to assert that none appeared.
     */
    private static Dialog prompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AccountSteps.find(dialog.getWindow().getDecorView(), "版本更新") != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void homeOffersTheNewerVersionDownloadsItAndHandsItToTheInstaller() throws Exception {
        // Opening home runs the update check against the server's appUpdate entry.
        Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        waitFor(() -> prompt() != null);
        Dialog dialog = prompt();
        // A Cancel button marks the update as optional.
        assertNotNull(AccountSteps.find(dialog.getWindow().getDecorView(), "取消"));
        AccountSteps.find(dialog.getWindow().getDecorView(), "立即更新").performClick();

        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // take it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is shared through the app's FileProvider authority, and the last path segment
        // names the file in the external Downloads folder.
        assertEquals("com.cydatix.chooseway.fileProvider", install.getData().getAuthority());
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment());
        assertArrayEquals(AppStarter.server().state.files.get(APK), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aFailedUpdateDownloadClosesTheDialogAndSaysSo() throws Exception {
        // Points the update at a file the server lacks, so the download fails.
        AppStarter.server().state.data.getJSONObject("appUpdate").put("file", "push/missing.apk");
        Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        waitFor(() -> prompt() != null);
        AccountSteps.find(prompt().getWindow().getDecorView(), "立即更新").performClick();
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // AppUpdateDialog.dialog holds the prompt, which must be closed after the failure.
        assertFalse(AppUpdateDialog.dialog.isShowing());
    }

    @Test
    public void updateRuleSameVersionOffersNothingAndOlderThanTheMinimumIsForced() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        JSONObject update = AppStarter.server().state.data.getJSONObject("appUpdate");
        update.put("version", "1.0"); // the app's 1.0.0 by number
        SmsApi.checkUpdate(screen);
        // With no prompt to wait for, the test sleeps and then idles for one second so the answer
        // arrives before asserting there is none.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(prompt());

        // 1.0.10 is newer than the app's 1.0.0, and the minimum 1.0.9 is above it too, so the
        // update is forced and the prompt lacks Cancel.
        update.put("version", "1.0.10");
        update.put("minVersion", "1.0.9");
        SmsApi.checkUpdate(screen);
        waitFor(() -> prompt() != null);
        View root = prompt().getWindow().getDecorView();
        assertNotNull(AccountSteps.find(root, "立即更新"));
        assertNull(AccountSteps.find(root, "取消"));
    }

    @Test
    public void downloaderSavesTheFileOnlyWithStorageMounted() throws Exception {
        String url = "http://127.0.0.1:" + AppStarter.server().port() + "/" + APK;
        AtomicReference<String> saved = new AtomicReference<>();
        // The callback receives the path of the saved file.
        new Downloader().download(app, url, saved::set);
        waitFor(() -> saved.get() != null);
        assertArrayEquals(AppStarter.server().state.files.get(APK), Files.readAllBytes(new File(saved.get()).toPath()));
        // Waits for the thread named download to end before unmounting, so the first download
        // cannot see the change.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "download".equals(t.getName())));

        // With storage unmounted, the downloader shows a toast and never calls back.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        AtomicReference<String> none = new AtomicReference<>();
        new Downloader().download(app, url, none::set);
        waitFor(() -> "请插入SD卡".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(none.get());
    }

    @Test
    public void aFinishedDownloadOtherThanTheRecordedOneInstallsNothing() throws Exception {
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        Files.write(file.toPath(), new byte[]{1});
        // Records download 7 and its file in preferences, as a started update download would.
        PreferenceHelper.putLong("downloadid", 7L);
        PreferenceHelper.putString("downloaduri", file.getAbsolutePath());
        // A completion for id 8 does not match the recorded 7 and starts nothing, while id 7
        // starts an activity.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 8L));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L));
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(app).getNextStartedActivity() == null);
    }
}
