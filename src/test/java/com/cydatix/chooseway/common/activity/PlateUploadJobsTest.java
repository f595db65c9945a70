package com.cydatix.chooseway.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.LocalDataCleaner;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PlateUploadJobsTest {

    /**
     * The server's state holds the uploaded files and the plates records the asserts read.
     */
    private LocalServer server;
    private PlateNumberUpdateActivity plate;

    @Before
    public void openWithAFix() throws Exception {
        server = AppStarter.freshServer();
        AppStarter.signIn("10001");
        // The mounted state makes external storage, where the album photos are written, usable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.26);
        fix.setLongitude(120.19);
        // The last known position at 30.26, 120.19 is the same place the first test's EXIF holds,
        // so the recorded coordinates match whichever source the screen uses.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlDispatcher.create(host).dispatch("cw://public/catchCar", null);
        // If the route does not open the screen within 3000 ms, the cast fails, and so does every
        // test.
        plate = (PlateNumberUpdateActivity) AppStarter.follow(host, PlateNumberUpdateActivity.class, 3000, false);
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Fails the test unless the condition holds within 10000 ms of running.
        assertTrue(AppStarter.runUntil(condition, 10000));
    }

    /** A photo in the album, with its shoot time and, when given, its place in the EXIF. */
    private File albumPhoto(String latitude, String longitude) throws Exception {
        // The nano time in the name gives each call its own file in the external cache dir.
        File file = new File(plate.getExternalCacheDir(), "IMG_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_DATETIME, "2017:05:02 10:20:00");
        // Longitude is written only together with a latitude, so a null latitude means no GPS tags
        // at all; the references are always north and east.
        if (latitude != null) {
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, latitude);
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, longitude);
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        }
        exif.saveAttributes();
        return file;
    }

    /** The photo picker from the camera placeholder, its album button, and the picked photo. */
    private void pickFromAlbum(File photo) {
        plate.findViewById(R.id.image_add_plate_holder).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.photo_picker_pick_album_button).performClick();
        // The album is started for a result, so it is read with getNextStartedActivityForResult
        // and answered with receiveResult carrying the file URI.
        Intent album = shadowOf(plate).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(plate).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private void submit(String carCode) {
        ((EditText) plate.findViewById(R.id.plate_number)).setText(carCode);
        plate.findViewById(R.id.create_commit_button).performClick();
        // Idling the main looper runs the work queued by the tap before the caller's checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void albumPhotoIsUploadedAndThePlateRecordedWithItsPlace() throws Exception {
        submit("浙B12345");
        // Submitting before any photo has been uploaded is refused.
        assertEquals("请先上传图片！", ShadowToast.getTextOfLatestToast());

        // 30/1,15/1,3600/100 is 30 degrees 15 minutes 36 seconds: 30 + 15/60 + 36/3600 = 30.26.
        // Likewise 120/1,11/1,2400/100 gives 120 + 11/60 + 24/3600 = 120.19.
        pickFromAlbum(albumPhoto("30/1,15/1,3600/100", "120/1,11/1,2400/100"));
        waitFor(() -> plate.imageUrl != null);
        // The key of the server's file map is the URL from upload/ onwards, so a URL ending in
        // /upload/x.jpg gives upload/x.jpg.
        String path = plate.imageUrl.substring(plate.imageUrl.indexOf("/upload/") + 1);
        assertTrue(server.state.files.containsKey(path));
        // The reset text turns visible once the upload has ended.
        assertEquals(View.VISIBLE, plate.resetText.getVisibility());

        submit("浙B1234_");
        assertEquals("车牌号输入不符合规则！", ShadowToast.getTextOfLatestToast());
        submit("浙B12345");
        // The result fragment must be added and have its view before its message can be read.
        waitFor(() -> plate.resultFrag.isAdded() && plate.resultFrag.getView() != null);
        TextView message = (TextView) plate.resultFrag.getView().findViewById(R.id.upload_message);
        assertEquals("车牌浙B12345上报成功", message.getText().toString());
        JSONObject recorded = server.state.find("plates", "carCode", "浙B12345");
        // The record for 浙B12345 holds the uploaded image URL and the place 30.26, 120.19, within
        // 1e-6.
        assertEquals(plate.imageUrl, recorded.getString("imageUrl"));
        assertEquals(30.26, recorded.getDoubleValue("latitude"), 1e-6);
        assertEquals(120.19, recorded.getDoubleValue("longitude"), 1e-6);
    }

    @Test
    public void albumPhotoWithoutAPlaceIsRefusedAndAReportedPlateOffersARetry() throws Exception {
        pickFromAlbum(albumPhoto(null, null));
        ShadowLooper.idleMainLooper();
        // A photo with no GPS tags is refused with a toast, and imageUrl stays null.
        assertEquals("照片缺少Gps信息，请重新拍摄后上传", ShadowToast.getTextOfLatestToast());
        assertNull(plate.imageUrl);

        // setImageUrl fills the URL without a pick, so the submit below can go ahead without an
        // upload.
        plate.setImageUrl(LocalDataCleaner.getBaseUrl() + "upload/1_plate.jpg");
        submit("浙A12345");
        waitFor(() -> plate.resultFrag.getView() != null);
        View retry = plate.resultFrag.getView().findViewById(R.id.upload_action);
        // For 浙A12345 the result view shows its action; tapping it removes the result fragment.
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!plate.resultFrag.isAdded());
    }
}
