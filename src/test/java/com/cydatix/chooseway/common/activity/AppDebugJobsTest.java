/*
 * Checks the developer tools: a shake seen by ShakeDetector opening AppDebugActivity, the entries
 * of that debug screen, switching the server environment from it, and the tag, hosts and update
 * URL each stored environment resolves to. Each test starts on a fresh local server. idle advances
 * only the main looper's clock, so the shake test also sleeps on the real clock. The environment
 * tests store service_type in preferences and read the results through VariantsUtil and
 * LocalDataCleaner, with string resolving the expected values from string resources by name.
 */
package com.cydatix.chooseway.common.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.chooseway.team.activity.recruit.RecruitQRCodeActivity;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.helper.LocalDataCleaner;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.http.VariantsUtil;
import com.cydatix.component.listener.ShakeDetector;
import com.cydatix.component.logger.WebLoggerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** The shake, the app debug screen and the server switch. */
@RunWith(RobolectricTestRunner.class)
public class AppDebugJobsTest {

    @Before
    public void setUp() throws Exception {
        AppStarter.freshServer();
    }

    /**
     * Runs the main looper's pending work for the given time on the looper's own clock; it does
     * not move the wall clock.
     */
    private static void idle(int millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void shakeFromTheHostOpensTheDebugScreenWhileNoScreenRegistersIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // An accelerometer is added to the sensor manager so a listener can register for it and
        // events can be sent to it.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Opening LoginActivity registers no listener, so any listener seen later belongs to the
        // detector created here.
        assertTrue("needShake() is false on every screen", shadowSensors.getListeners().isEmpty());

        ShakeDetector detector = new ShakeDetector(login);
        detector.register();
        // Each sample is an x, y, z reading with z held at 9.8. The second moves x and y by 1
        // each, about 1.4 in all; the third moves them by 100 each, about 141.
        float[][] samples = {{0, 0, 9.8f}, {1, 1, 9.8f}, {101, 101, 9.8f}};
        for (int i = 0; i < samples.length; i++) {
            Thread.sleep(60); // the detector reads the wall clock
            idle(60);
            // The sleep and the looper idle both come before each event, so about 60 ms of wall
            // time lies between successive samples.
            shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(samples[i]).build());
            Intent next = shadowOf(login).getNextStartedActivity();
            // only the third sample moves fast enough: 141 in 60 to 160 ms is over 85 a 100 ms
            assertEquals(i == 2, next != null && next.getComponent().getClassName()
                    .equals(AppDebugActivity.class.getName()));
        }
        // Unregistering removes the detector's listener, the only one registered.
        detector.unregister();
        assertTrue(shadowSensors.getListeners().isEmpty());
    }

    @Test
    public void debugScreenShowsTheEnvironmentAndEachItemOpensItsTool() throws Exception {
        // The server is given a file at download/chooseway.apk holding the 11 bytes of
        // "release-apk"; the download below must save exactly these bytes.
        AppStarter.server().state.files.put("download/chooseway.apk", "release-apk".getBytes());
        // External storage is marked mounted so the external files dir used for the download is
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppDebugActivity debug = Robolectric.buildActivity(AppDebugActivity.class).setup().get();
        String info = ((TextView) debug.findViewById(R.id.version_info)).getText().toString();
        // With no environment stored, the screen reports the release environment and version
        // 1.0.0; the text after the push label is not checked.
        assertTrue(info, info.startsWith("当前环境: 线上环境\nAPP版本: 1.0.0\n推送方式："));

        debug.findViewById(R.id.http_log).performClick();
        assertEquals(WebLoggerActivity.class.getName(),
                shadowOf(debug).getNextStartedActivity().getComponent().getClassName());
        debug.findViewById(R.id.runtime_log).performClick(); // no handler: nothing opens
        assertNull(shadowOf(debug).getNextStartedActivity());

        // the dev-code dialog: 0 opens the recruit QR screen
        debug.findViewById(R.id.location_log).performClick();
        // The dev-code dialog is the latest dialog shown. The code is typed with spaces around it
        // and still matches 0, so the input is trimmed before it is read.
        Dialog codes = ShadowDialog.getLatestDialog();
        ((EditText) codes.findViewById(R.id.edit_dialog_edit)).setText(" 0 ");
        codes.findViewById(R.id.btn_edit_dialog_confirm).performClick();
        assertEquals(RecruitQRCodeActivity.class.getName(),
                shadowOf(debug).getNextStartedActivity().getComponent().getClassName());

        // "download this environment's APP" fetches the release package (no environment chosen yet)
        debug.findViewById(R.id.check_build_version).performClick();
        // right_button confirms the download prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_button).performClick();
        File dir = debug.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] apks = {};
        // Polls for up to 100 rounds, each a 20 ms sleep plus 100 ms of looper time. It stops once
        // an .apk file exists and holds at least 11 bytes, the length of "release-apk", so a
        // partly written file does not end the wait.
        for (int i = 0; i < 100 && (apks.length == 0 || apks[0].length() < 11); i++) {
            Thread.sleep(20);
            idle(100);
            apks = dir.listFiles((d, name) -> name.endsWith(".apk"));
        }
        // Exactly one package is saved, and its bytes match the server's file.
        assertEquals(1, apks.length);
        assertArrayEquals("release-apk".getBytes(), Files.readAllBytes(apks[0].toPath()));
    }

    @Test
    public void serverSwitchStoresTheEnvironmentClearsDataAndLogsOut() throws Exception {
        // Signing in and seeding two preferences lets the asserts below show that the switch
        // cleared them and logged out.
        AppStarter.signIn("10001");
        PreferenceHelper.putString("home_head", "{}");
        PreferenceHelper.putString("ad_key", "v1");
        AppDebugActivity debug = Robolectric.buildActivity(AppDebugActivity.class).setup().get();
        debug.findViewById(R.id.service_action).performClick();
        ListView items = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // Position 2 of the environment list picks the test environment, which is stored as
        // "ceshi".
        shadowOf(items).performItemClick(2); // 测试环境
        // The looper time lets any work queued by the choice run before the checks.
        idle(100);

        assertEquals("ceshi", PreferenceHelper.getString("service_type"));
        assertEquals("测试环境", VariantsUtil.getServerTag());
        // test_HOST is the string resource for that environment's base URL.
        assertEquals(debug.getString(R.string.test_HOST), LocalDataCleaner.getBaseUrl());
        // Both seeded values read back as empty strings, the gesture user is gone, and
        // LoginActivity is started.
        assertEquals("", PreferenceHelper.getString("home_head"));
        assertEquals("", PreferenceHelper.getString("ad_key"));
        assertNull(GestureSettings.getCurrentUser());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(debug).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachEnvironmentHasItsTagHostsAndUpdatePackage() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("线上环境", VariantsUtil.getServerTag()); // nothing stored: release
        // With nothing stored, the update URL is the app_update_url resource.
        assertEquals(app.getString(R.string.app_update_url), VariantsUtil.getUpdateUrl());
        // Each row gives the stored type, its tag, the resource prefix for its two hosts, and its
        // update URL resource. A type not in the list, such as "other", is treated as the develop
        // environment.
        String[][] cases = {
                {"mine", "移动组环境", "mine", "app_update_url_dev"},
                {"develop", "开发环境", "debug", "app_update_url_dev"},
                {"ceshi", "测试环境", "test", "app_update_url_uat"},
                {"release", "线上环境", "release", "app_update_url"},
                {"other", "开发环境", "debug", "app_update_url_dev"}};
        for (String[] c : cases) {
            PreferenceHelper.putString("service_type", c[0]);
            // clear() runs after each store and before the reads; the asserts expect every URL to
            // follow the type just stored.
            LocalDataCleaner.clear();
            assertEquals(c[1], VariantsUtil.getServerTag());
            // The stored type is the assert message, so a failure names its case. For example,
            // "ceshi" compares the base URL with test_HOST and the location URL with
            // test_HOST_LOCATION.
            assertEquals(c[0], string(app, c[2] + "_HOST"), LocalDataCleaner.getBaseUrl());
            assertEquals(c[0], string(app, c[2] + "_HOST_LOCATION"), LocalDataCleaner.getLocationBaseUrl());
            assertEquals(c[0], string(app, c[3]), VariantsUtil.getUpdateUrl());
        }
    }

    private static String string(Context context, String name) {
        // getIdentifier looks the name up among the app's string resources; an unknown name gives
        // 0, and getString then throws Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
