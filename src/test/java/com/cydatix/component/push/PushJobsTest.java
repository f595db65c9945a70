/*
 * Covers push handling: device tag sync with the local server, notification click routing and the
 * landing page. start takes a fresh server and idles the main looper so the device token saved as
 * pushchannelId is present. It then resets the Umeng tag manager so no device tags carry over. Tag
 * tests sign in, trigger PushTagSync or a login, and poll both the device's tags and the server's
 * pushDevices record. Click tests feed Umeng and MiPush messages and read the next started
 * activity.
 */
package com.cydatix.component.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.chooseway.salary.activity.SalaryHomeActivity;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.push.model.PushMessage;
import com.cydatix.component.receiver.MIPushMessageReceiver;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private Application app;
    /**
     * The Umeng tag manager of this device; its tags are compared with the server's.
     */
    private TagManager device;
    /**
     * Token read from preferences, used as this device's key in the server's pushDevices.
     */
    private String deviceToken;

    @Before
    public void start() throws Exception {
        AppStarter.freshServer();
        app = RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper(); // App.onCreate registered with Umeng; the id arrives on the main looper
        deviceToken = PreferenceHelper.getString("pushchannelId", "");
        device = PushAgent.getInstance(app).getTagManager();
        // Clears the device tags; the callback ignores the result.
        device.reset(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean success, ITagManager.Result result) {
            }
        });
    }

    /**
     * Fails the test unless the condition holds within the 10000 passed to runUntil.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        assertTrue(AppStarter.runUntil(condition::getAsBoolean, 10000));
    }

    /** The tags the server holds as set on this device. */
    private List<String> serverTags() {
        try {
            JSONObject d = AppStarter.server().state.data.getJSONObject("pushDevices").getJSONObject(deviceToken);
            // null while the server has no record for the token, which the waits treat as not yet
            // equal.
            return d == null ? null : d.getJSONArray("tags").toJavaList(String.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tokenLoginAfterStartSetsTheUsersTagsOnTheDevice() throws Exception {
        // The token must exist after the idle in start, or no server record could be matched.
        assertFalse(deviceToken.isEmpty());
        AppStarter.signIn("10001");
        Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("autologin", true)).setup();
        // The tags the local server holds for user 10001.
        List<String> wanted = Arrays.asList("all", "staff", "city_beijing");
        waitFor(() -> device.getTags().equals(wanted));
        waitFor(() -> wanted.equals(serverTags()));
    }

    @Test
    public void tagDiffDeletesOnlyDroppedTagsAndAFailedChangeIsAskedAgain() throws Exception {
        AppStarter.signIn("10001");
        PushTagSync.uploadChannelId();
        waitFor(() -> Arrays.asList("all", "staff", "city_beijing").equals(serverTags()));

        JSONObject tags = AppStarter.server().state.data.getJSONObject("pushTags");
        // Swaps city_beijing for city_shanghai; the next sync must swap only that tag and keep the
        // other two.
        tags.put("10001", new JSONArray(Arrays.<Object>asList("all", "staff", "city_shanghai")));
        PushTagSync.uploadChannelId();
        List<String> now = Arrays.asList("all", "staff", "city_shanghai");
        waitFor(() -> now.equals(serverTags()));
        waitFor(() -> device.getTags().equals(now));

        // a MiPush topic that failed to subscribe is reported and the server still asks for it
        MiPushCommandMessage failed = new MiPushCommandMessage();
        // A subscribe-topic result for vip, with a failing result code.
        failed.setCommand("subscribe-topic");
        failed.setCommandArguments(Collections.singletonList("vip"));
        failed.setResultCode(70000001L);
        tags.put("10001", new JSONArray(Arrays.<Object>asList("all", "staff", "city_shanghai", "vip")));
        new MIPushMessageReceiver().onCommandResult(app, failed);
        // Gives the receiver's background work time before the looper is idled.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // The server now lists vip, yet after the failure report the device record still holds
        // only the three earlier tags.
        assertEquals(now, serverTags());
        // A new sync asks for vip again, and this time it reaches both the device and the server.
        PushTagSync.uploadChannelId();
        waitFor(() -> device.getTags().contains("vip"));
        waitFor(() -> serverTags().contains("vip"));
    }

    @Test
    public void notificationClicksRouteByType() throws Exception {
        PushAgent agent = PushAgent.getInstance(app);
        // signed out: any message leads to the login
        agent.getNotificationClickHandler().dealWithCustomAction(app, umeng("1", "cw://salary/main", null));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        AppStarter.signIn("10001");
        // Type 0 opens the home screen.
        agent.getNotificationClickHandler().dealWithCustomAction(app, umeng("0", null, null));
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());

        agent.getNotificationClickHandler().dealWithCustomAction(app, umeng("1", "cw://salary/main", null));
        Intent action = next();
        assertEquals(SalaryHomeActivity.class.getName(), action.getComponent().getClassName());
        // The start carries FLAG_ACTIVITY_NEW_TASK, as it comes from the application rather than
        // an activity.
        assertTrue((action.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // type 2 over a running screen: the landing page, here from a MiPush payload
        Robolectric.buildActivity(LoginActivity.class).setup();
        MiPushMessage mi = new MiPushMessage();
        Map<String, String> extra = new HashMap<>();
        // With a screen running, a type 2 message opens the landing page with its url and action
        // as extras; here it arrives in the ext field of a MiPush message.
        extra.put("ext", "{\"type\":\"2\",\"url\":\"http://127.0.0.1/p\",\"action\":\"cw://salary/main\"}");
        mi.setExtra(extra);
        new MIPushMessageReceiver().onNotificationMessageClicked(app, mi);
        Intent jump = next();
        assertEquals(PushJumpActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals("http://127.0.0.1/p", jump.getStringExtra("url"));
        assertEquals("cw://salary/main", jump.getStringExtra("action"));
    }

    /**
     * Builds a Umeng message whose extra map holds the type and, when not null, the action and the
     * url.
     */
    private static UMessage umeng(String type, String action, String url) {
        UMessage message = new UMessage();
        message.extra = new HashMap<>();
        message.extra.put("type", type);
        if (action != null) {
            message.extra.put("action", action);
        }
        if (url != null) {
            message.extra.put("url", url);
        }
        return message;
    }

    @Test
    public void landingPageShowsTheUrlAndItsButtonRunsTheAction() throws Exception {
        AppStarter.signIn("10001");
        // Landing page served on the local server's own port.
        String url = "http://127.0.0.1:" + AppStarter.server().port() + "/push/landing.html";
        Intent intent = new Intent(app, PushJumpActivity.class).putExtra("url", url).putExtra("action", "cw://salary/main");
        PushJumpActivity jump = Robolectric.buildActivity(PushJumpActivity.class, intent).setup().get();
        WebView web = (WebView) jump.findViewById(R.id.push_web);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(url));
        // Back does not close the landing page; only its close button does, and that runs the
        // action.
        jump.onBackPressed();
        assertFalse(jump.isFinishing());
        jump.findViewById(R.id.push_close).performClick();
        assertEquals(SalaryHomeActivity.class.getName(), shadowOf(jump).getNextStartedActivity().getComponent().getClassName());
        assertTrue(jump.isFinishing());

        // with no screen open the message comes to the home screen as a dialog
        PushMessage message = new PushMessage();
        message.setType("2");
        message.setUrl(url);
        message.setAction("cw://salary/main");
        // The message passed as the home screen's action extra is shown in a dialog tagged
        // PushDialog.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("action", message)).setup().get();
        Fragment dialog = home.getSupportFragmentManager().findFragmentByTag("PushDialog");
        assertNotNull(dialog);
        WebView dialogWeb = (WebView) dialog.getView().findViewById(R.id.dialog_web);
        assertTrue(shadowOf(dialogWeb).getLastLoadedUrl().startsWith(url));
    }

    @Test
    public void loginRedirectRegistersPush() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_id)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        // Signs in through the form rather than through signIn.
        login.findViewById(R.id.btn_login).performClick();
        // The login also registers push: the device record gets user 10001's tags and userID.
        waitFor(() -> Arrays.asList("all", "staff", "city_beijing").equals(serverTags()));
        assertEquals("10001", AppStarter.server().state.data.getJSONObject("pushDevices")
                .getJSONObject(deviceToken).getString("userID"));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
