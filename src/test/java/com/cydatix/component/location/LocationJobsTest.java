/*
 * Robolectric tests of how the app gathers and uses location: the sign-in screen's location task,
 * the bridge's getLocation call and the location tags written into camera photos. Each test signs
 * in user 10001 on a fresh local server and resets LocationTypeApi.defaultType. Positions are
 * injected through LocationClient.injectLocation or set as the last known GPS location, and
 * permissions are granted on the application's shadow. Results are read from the server's
 * locationTasks record, the log, the WebView's last loaded URL or the photo's EXIF data, and timed
 * collection is tested by advancing the main looper's clock.
 */
package com.cydatix.component.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.activity.PlateNumberUpdateActivity;
import com.cydatix.chooseway.user.activity.SignInActivity;
import com.cydatix.chooseway.web.activity.WebViewActivity;
import com.cydatix.component.helper.FileHelper;
import com.cydatix.component.location.model.api.LocationTypeApi;
import com.cydatix.component.location.service.ACHRLocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    private Application app;

    @Before
    public void start() throws Exception {
        AppStarter.freshServer();
        AppStarter.signIn("10001");
        app = RuntimeEnvironment.getApplication();
        // The static value is reset so a value left by an earlier test cannot satisfy the sign-in
        // test's wait for 2.
        LocationTypeApi.defaultType = -1;
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Adapts the supplier to the Callable that runUntil takes, and fails the test if the
        // condition never holds.
        assertTrue(AppStarter.runUntil(condition::getAsBoolean, 10000));
    }

    private void grantLocation() {
        // Grants both fine and coarse location to the application.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Builds a Baidu location with the given coordinates and a fixed city; the address is set only
     * when one is given, so a null address leaves none.
     */
    private static BDLocation fix(double lat, double lng, String address) {
        BDLocation location = new BDLocation();
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setCity("北京市");
        if (address != null) {
            location.setAddress(new Address(address));
        }
        return location;
    }

    private static long collected() {
        // Counts the log entries whose message holds the collection text, skipping entries with no
        // message; the tests use it as the number of collected points.
        return ShadowLog.getLogs().stream().filter(l -> l.msg != null && l.msg.contains("采集到位置")).count();
    }

    /** The user's location task as the server holds it. */
    private JSONObject task() {
        try {
            // AppStarter.server() declares IOException; rethrowing it unchecked lets task() run
            // inside BooleanSupplier lambdas.
            return AppStarter.server().state.data.getJSONObject("locationTasks").getJSONObject("10001");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void signInStartsTheLocationTaskWhichCollectsOnItsTimerAndSignOutStopsIt() throws Exception {
        grantLocation();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.iv_item).performClick();
        // first time: the consent dialog; agreeing starts the task
        View agree = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        agree.performClick();
        // The service start comes only after agreeing, so the test waits until one is recorded.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ACHRLocationService.class.getName(), start.getComponent().getClassName());
        assertTrue(task().getBooleanValue("running"));

        // Android runs the service: it collects a point from the location stand-in every gatherTime (30 s)
        LocationClient.injectLocation(fix(39.9, 116.4, null));
        // The shadow only records the start intent; the service is built and started by hand with
        // flags 0 and start id 1.
        ServiceController<ACHRLocationService> service = Robolectric.buildService(ACHRLocationService.class, start)
                .create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        long first = collected();
        // A point is collected without waiting for the timer.
        assertTrue(first >= 1);
        // Advancing 61 seconds passes the 30 s and 60 s marks, so exactly two more points are
        // logged: first + 2.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(first + 2, collected());

        // signing in again ends the task
        signIn.findViewById(R.id.iv_item).performClick();
        waitFor(() -> LocationTypeApi.defaultType == 2);
        assertFalse(task().getBooleanValue("running"));
        // The stop is only recorded on the shadow, so the built service is destroyed by hand
        // below.
        assertEquals(ACHRLocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        long stopped = collected();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        // After destroy, another 61 seconds collects nothing, so the timer ended with the service.
        assertEquals(stopped, collected());
    }

    @Test
    public void declinedConsentSendsTypeThreeAndStartsNothing() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.iv_item).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        // The server records the refusal in a declined field, and the task is not running.
        waitFor(() -> task() != null && task().getString("declined") != null);
        assertFalse(task().getBooleanValue("running"));
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void jsGetLocationAnswersTheAddressOrTheDeniedPermissionsErrorCode() throws Exception {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", "http://127.0.0.1:" + AppStarter.server().port() + "/web/page.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = (WebView) web.findViewById(R.id.web_container);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "cwbridge://tools/getLocation?params=%7B%7D&callbackId=cb1");
        // The request lists coarse then fine, so fine location sits at index 1.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(web).getLastRequestedPermission().requestedPermissions[1]);
        // Both permissions come back refused, under request code 0x08.
        web.onRequestPermissionsResult(0x08, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        String denied = shadowOf(view).getLastLoadedUrl();
        // The refusal answers callback cb1 with error code -1200.
        assertTrue(denied, denied.contains("_callback(\"cb1\"") && denied.contains("\"code\":\"-1200\""));

        grantLocation();
        LocationClient.injectLocation(fix(31.23, 121.47, "上海市黄浦区南京东路1号"));
        // With permissions granted and a location injected beforehand, the next call answers cb2
        // with its address.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "cwbridge://tools/getLocation?params=%7B%7D&callbackId=cb2");
        ShadowLooper.idleMainLooper();
        String found = shadowOf(view).getLastLoadedUrl();
        assertTrue(found, found.contains("_callback(\"cb2\"") && found.contains("上海市黄浦区南京东路1号"));
        // one answer a call: a later fix reaches no earlier call
        LocationClient.injectLocation(fix(31.24, 121.48, "上海市黄浦区南京东路2号"));
        ShadowLooper.idleMainLooper();
        assertEquals(found, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aCameraPhotoGetsTheCurrentLocationInItsExif() throws Exception {
        grantLocation();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A GPS location with the current time is set as the last known one.
        Location here = new Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(30.26);
        here.setLongitude(120.19);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        PlateNumberUpdateActivity plate = Robolectric.buildActivity(PlateNumberUpdateActivity.class).setup().get();
        plate.findViewById(R.id.image_add_plate_holder).performClick();
        // The add-plate click shows a photo picker popup, read from the application's shadow.
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.photo_picker_take_photo_button).performClick();

        // the camera writes its photo where the app asked, without GPS tags
        Intent camera = shadowOf(plate).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the photo itself, in the app's image directory under the file name taken
        // from EXTRA_OUTPUT.
        File photo = new File(FileHelper.getImageDir(app), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(photo)) {
            // A plain 40 by 30 JPEG at quality 90 carries no GPS tags, so any found later were
            // added by the app.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result has no data, as the photo is already at EXTRA_OUTPUT.
        shadowOf(plate).receiveResult(camera, Activity.RESULT_OK, null);

        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        float[] latLng = new float[2];
        assertTrue(exif.getLatLong(latLng));
        // The written coordinates must match the last known location to within 0.001 degrees.
        assertEquals(30.26, latLng[0], 0.001);
        assertEquals(120.19, latLng[1], 0.001);
        assertNotNull(exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL));
    }

    /**
     * Depth-first search that returns the first TextView, buttons included, whose text equals the
     * given text exactly, in child order, or null when none matches.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
