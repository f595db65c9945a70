/*
 * Drives the identity steps of a signed-in user end to end against the local server: the real-name
 * screen, the complete-info form, the free-text fill-in screen and the redirect chosen by the
 * user's realNameStep. Each test takes a fresh server in setUp and edits user 10001's record in
 * place, so what is put on user is what the app reads next, and what the app writes is read back
 * from that same object. startAtStep sets the step before sign-in and launch, so the launcher
 * lands on the screen for that step. row finds a form field by its visible title, and uploadPhoto
 * feeds a picked photo through an upload field.
 */
package com.cydatix.chooseway.auth.activity;

import static com.cydatix.chooseway.home.JobSteps.findText;
import static com.cydatix.chooseway.home.JobSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.auth.redirect.RedirectManager;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.component.action.UrlDispatcher;
import com.zxing.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    /**
     * The local server, rebuilt for each test; its state holds the records the screens read and
     * write.
     */
    LocalServer server;
    /**
     * The asserts read the app's writes back from this object, so the tests rely on it being the
     * live record inside server.state: put and remove here change what the server answers.
     */
    JSONObject user;

    @Before
    public void setUp() throws Exception {
        server = AppStarter.freshServer();
        user = server.state.find("users", "userID", "10001");
    }

    /** The signed-in user at this realNameStep, from the app's start to the screen it is sent to. */
    <T extends Activity> T startAtStep(int step, Class<T> screen) throws Exception {
        // Set before signIn and the launch, because the launcher routes by the step it reads; 1
        // lands on RealNameAuthActivity and 2 on AccreditActivity.
        user.put("realNameStep", step);
        AppStarter.signIn("10001");
        // Follows started activities from the launcher for up to 12000 ms; if the wanted screen is
        // not reached, the cast throws and the test fails.
        return screen.cast(AppStarter.follow(AppStarter.startLauncher(), screen, 12000, false));
    }

    static View row(Activity activity, String title) {
        // A row shows its title in a TextView whose parent also holds the value widget, so the
        // parent is the row. findText gives null for a missing or hidden title, and getParent then
        // throws NullPointerException.
        return (View) findText(activity.getWindow().getDecorView(), title).getParent();
    }

    // A bad ID number is refused on the screen; a good one is recorded and leads to the form
    @Test
    public void realNameRefusesABadIdThenRecordsTheIdentity() throws Exception {
        // Both keys are cleared so the later asserts prove the submit wrote realName and userCard,
        // rather than finding earlier values.
        user.remove("realName");
        user.remove("userCard");
        RealNameAuthActivity screen = startAtStep(1, RealNameAuthActivity.class);
        ((EditText) screen.findViewById(R.id.auth_real_name)).setText("李娜");
        ((EditText) screen.findViewById(R.id.auth_user_card)).setText("440305199506120045");
        // This number differs from the accepted one only in its last digit, 5 against 4; it is
        // refused with a toast and the screen stays open.
        screen.findViewById(R.id.bt_real_name_submit).performClick();
        assertEquals("身份证号码无效，请核对后重新输入", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.auth_user_card)).setText("440305199506120044");
        screen.findViewById(R.id.bt_real_name_submit).performClick();
        // Only the valid number moves on to the form, within 10 seconds. The asserts after it read
        // the server's record, where realNameStep has gone from 1 to 2.
        assertTrue(AppStarter.follow(screen, AccreditActivity.class, 10000, false) instanceof AccreditActivity);
        assertEquals("李娜", user.getString("realName"));
        assertEquals("440305199506120044", user.getString("userCard"));
        assertEquals(2, user.getIntValue("realNameStep"));
    }

    // A required field left empty is refused; the date, the server's select, the scan
    // and the upload fill the form, a repeated phone is refused, then the form is stored
    @Test
    public void completeInfoRefusesGapsThenStoresTheForm() throws Exception {
        AccreditActivity form = startAtStep(2, AccreditActivity.class);
        // The button is checked only once it is visible, within 10 seconds, since the form is
        // built after the screen opens.
        assertTrue(waitUntil(() -> form.mSubmitBtn.getVisibility() == View.VISIBLE, 10000));
        // getGlobalVisibleRect returns false when no part of the view is on screen, so true shows
        // the button can be reached and tapped.
        assertTrue(form.mSubmitBtn.getGlobalVisibleRect(new Rect())); // on screen below the form
        form.mSubmitBtn.performClick();
        // With every field empty, the first refusal names the emergency contact. The empty
        // authInfos shows nothing was stored.
        assertEquals("请输入紧急联系人", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.data.getJSONObject("authInfos").isEmpty());

        ((EditText) row(form, "紧急联系人").findViewById(R.id.value)).setText("王芳");
        ((EditText) row(form, "联系人电话").findViewById(R.id.value)).setText("13900000002");
        ((EditText) row(form, "备用电话").findViewById(R.id.value)).setText("13900000002");

        // Tapping the date opens a picker dialog; confirming it unchanged writes the default date
        // as a four-digit year, month and day joined by dashes.
        TextView date = row(form, "入职日期").findViewById(R.id.value);
        date.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.datetimepicker_confirm_btn).performClick();
        assertTrue(date.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));

        TextView city = row(form, "所在城市").findViewById(R.id.item_select_value);
        // The wait covers both the dialog and its list appearing, since the list is filled after
        // the tap; item 1 is the entry shown as 上海市.
        city.performClick();
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.listview) != null, 10000));
        ListView cities = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        cities.performItemClick(null, 1, 1);
        assertEquals("上海市", city.getText().toString());

        ((Button) row(form, "工牌编号").findViewById(R.id.parser_id_dynamic_scan_but)).performClick();
        // The assert needs deliverScan to report true; the stored badgeNo CW123456 later shows the
        // code reached the field.
        assertTrue(CaptureActivity.deliverScan("CW123456"));

        uploadPhoto(form, row(form, "上传工牌照片"));
        assertFalse(form.isFinishing()); // the picked photo fills the field, the form stays

        form.mSubmitBtn.performClick();
        // The contact and backup phones were both typed as 13900000002, so this submit is refused
        // even though every required field is filled. Clearing the optional backup phone lets the
        // next submit through.
        assertEquals("联系人电话与备用电话不能相同!", ShadowToast.getTextOfLatestToast());
        ((EditText) row(form, "备用电话").findViewById(R.id.value)).setText("");
        form.mSubmitBtn.performClick();
        // The stored form leads to HomeActivity, and the record is keyed by user ID 10001 under
        // authInfos.
        assertTrue(AppStarter.follow(form, HomeActivity.class, 10000, false) instanceof HomeActivity);
        JSONObject info = server.state.data.getJSONObject("authInfos").getJSONObject("10001");
        assertEquals("王芳", info.getString("emergencyName"));
        assertEquals("上海市", info.getString("city"));
        assertEquals("CW123456", info.getString("badgeNo"));
        assertTrue(server.state.files.containsKey(info.getString("badgePhoto").replaceAll("^http://[^/]+/", "")));
        // The emptied backup phone is left out of the record entirely, not stored as an empty
        // string.
        assertFalse(info.containsKey("backupPhone"));
        // Storing the form resets realNameStep from 2 to 0, the step the redirect maps to the home
        // screen.
        assertEquals(0, user.getIntValue("realNameStep"));
    }

    /** Picks a photo (with its shoot time and place) from the album through the upload field. */
    void uploadPhoto(Activity form, View field) throws Exception {
        // A 40 by 30 bitmap is compressed to JPEG at quality 90 in the cache dir; each call reuses
        // the same file name.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "badge.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // EXIF holds the date as year:month:day time and each coordinate as degree, minute and
        // second rationals, so 22/1,32/1,0/1 with N is 22 degrees 32 minutes north. saveAttributes
        // must run, or the tags never reach the file.
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_DATETIME, "2024:05:01 10:00:00");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "22/1,32/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "113/1,56/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        exif.saveAttributes();

        // The upload field opens a popup window, not an activity; the popup's album button is what
        // starts the pick intent.
        field.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.photo_picker_pick_album_button).performClick();
        // Robolectric does not run the picker, so the test checks that the started intent is a
        // pick and returns the result itself, with the file URI as its data.
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload runs after the result comes back; the success toast within 10 seconds marks
        // its end.
        assertTrue(waitUntil(() -> "照片上传成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    // The fill-in screen returns the trimmed text, and only once something is typed
    @Test
    public void fillInReturnsTheTypedText() {
        // setup takes the activity through create, start and resume, so the views exist and the
        // button state is already set.
        FillInExperienceActivity fill = Robolectric.buildActivity(FillInExperienceActivity.class).setup().get();
        // The button starts disabled and is enabled once text is typed; the text here has spaces
        // at both ends, which the result drops.
        assertFalse(fill.returnResult.isEnabled());
        fill.editText.setText("  三年销售经验 ");
        assertTrue(fill.returnResult.isEnabled());
        fill.returnResult.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(fill).getResultCode());
        assertEquals("三年销售经验", shadowOf(fill).getResultIntent().getStringExtra("text"));
        // After returning OK with the text in the extra "text", the screen closes itself.
        assertTrue(fill.isFinishing());
    }

    // the redirect by realNameStep: 0 home (a home screen stays), 1 real name, 2 the form, others
    // nothing; the routes public/perfectInfo and public/verifyCode open the form and the real name
    @Test
    public void redirectFollowsTheRealNameStep() throws Exception {
        // The redirects run for a signed-in user, as they would after login.
        AppStarter.signIn("10001");
        Class<?>[] targets = {HomeActivity.class, RealNameAuthActivity.class, AccreditActivity.class};
        // Each step gets a new FillInExperienceActivity to redirect from, because the redirect
        // finishes it. By the order of targets, step 0 leads to HomeActivity, 1 to
        // RealNameAuthActivity and 2 to AccreditActivity.
        for (int step = 0; step < 3; step++) {
            FillInExperienceActivity from = Robolectric.buildActivity(FillInExperienceActivity.class).setup().get();
            RedirectManager.getInstance().redirect(from, step);
            assertEquals(targets[step].getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
            assertTrue(from.isFinishing());
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // On a home screen, neither step 0 nor step 3 closes it.
        RedirectManager.getInstance().redirect(home, 0);
        assertFalse(home.isFinishing());
        RedirectManager.getInstance().redirect(home, 3);
        assertFalse(home.isFinishing());
        // Across the two calls exactly one activity was started, as the null from the second read
        // shows. Its intent carries autologin false; the default of true would apply only if the
        // extra were missing.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertFalse(next.getBooleanExtra("autologin", true));
        assertNull(shadowOf(home).getNextStartedActivity());
        // Each route starts one activity from home, which is read back as the next started one.
        UrlDispatcher.create(home).dispatch("cw://public/perfectInfo", null);
        assertEquals(AccreditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        UrlDispatcher.create(home).dispatch("cw://public/verifyCode", null);
        assertEquals(RealNameAuthActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
