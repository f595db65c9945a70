/*
 * Robolectric tests of the gesture lock, each run after a fresh local server is set up and user
 * 10001 signs in. One test sets a pattern through the security settings and checks what lands in
 * the preferences. The others seed those same preferences so the next launch stops at the lock,
 * then draw wrong and right patterns or use the forgotten-gesture link, and check the server
 * token, the current user and the next activity. draw turns a list of cells into a touch sequence,
 * and lockAtStart keeps the launched home activity in a field so a test can hand the lock's result
 * back to it.
 */
package com.cydatix.chooseway.user.activity;

import static com.cydatix.chooseway.login.activity.AccountSteps.returnResult;
import static com.cydatix.chooseway.login.activity.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;

import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.login.activity.AccountSteps;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.chooseway.login.activity.LoginFoundPasswordActivity;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.widget.GestureLockViewGroup;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GestureJobsTest {

    /**
     * Set by signIn before each test; tests read and change its user records directly.
     */
    private LocalServer server;
    /**
     * Home activity from the last lockAtStart call; returnResult needs it as the activity that
     * receives the lock's result.
     */
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        server = AccountSteps.fresh();
        AppStarter.signIn("10001");
    }

    /** A finger drawn over the cells (1 to 9, row by row) and lifted. */
    static void draw(GestureLockViewGroup lock, int... cells) {
        // Pending main-looper tasks run before the first touch.
        ShadowLooper.idleMainLooper();
        // Sends one event more than there are cells: cells 1,2,3 give DOWN on 1, MOVE on 2, MOVE
        // on 3, then UP on 3.
        for (int i = 0; i <= cells.length; i++) {
            // The cell numbers are used as view ids, and Math.min repeats the last cell for the
            // final UP; with no cells the index becomes -1 and the array access throws.
            View cell = lock.findViewById(cells[Math.min(i, cells.length - 1)]);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event lands on the centre of its cell, half way between its left and right and
            // between its top and bottom edges.
            lock.onTouchEvent(MotionEvent.obtain(0, 0, action, (cell.getLeft() + cell.getRight()) / 2f,
                    (cell.getTop() + cell.getBottom()) / 2f, 0));
        }
    }

    /** The next start with the gesture 1-2-3-6 set: home, before its token login, asks for it. */
    private GestureActivity lockAtStart() throws Exception {
        // These two keys are what the setting test shows a finished setup writing, so the start
        // behaves as if 1-2-3-6 had been set there.
        PreferenceHelper.putString("gesture", "true");
        PreferenceHelper.putString("gesture_answer", "[1,2,3,6]");
        home = (HomeActivity) AppStarter.follow(AppStarter.startLauncher(), HomeActivity.class, 10000, false);
        return (GestureActivity) AppStarter.follow(home, GestureActivity.class, 1000, false);
    }

    @Test
    public void settingAGestureTakesFourPointsDrawnTwiceAlike() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlDispatcher.create(host).dispatch("cw://mine/setting", null);
        Activity settings = AppStarter.follow(host, SecuritySettingActivity.class, 3000, false);
        ((ToggleButton) settings.findViewById(R.id.toggle_btn)).setChecked(true);
        GestureSettingActivity setting = (GestureSettingActivity) AppStarter.follow(settings, GestureSettingActivity.class, 1000, false);
        // Three cells are below the minimum, so only the error text changes.
        draw(setting.gestureLockViewGroup, 1, 2, 3);
        assertEquals("少年，至少要连接四个点", setting.gestureError.getText().toString());
        // Four cells are taken as the first drawing, and the prompt asks for it again.
        draw(setting.gestureLockViewGroup, 1, 2, 3, 6);
        assertEquals("请再次绘制解锁图案", setting.gestureTv.getText().toString());
        draw(setting.gestureLockViewGroup, 1, 4, 7, 8);
        assertEquals("两次手势密码不同，请重新绘制", setting.gestureError.getText().toString());
        // After the mismatch the same pattern is drawn twice more, and the setup then finishes.
        draw(setting.gestureLockViewGroup, 1, 2, 3, 6);
        draw(setting.gestureLockViewGroup, 1, 2, 3, 6);
        assertTrue(setting.isFinishing());
        assertEquals("true", PreferenceHelper.getString("gesture"));
        // The stored answer is the drawn cells as a list text in drawing order.
        assertEquals("[1,2,3,6]", PreferenceHelper.getString("gesture_answer"));
    }

    @Test
    public void theLockAtStartCountsAWrongPatternThenLetsTheTokenLoginRun() throws Exception {
        // A name changed on the server can only reach the current user through a login that runs
        // after the unlock.
        server.state.find("users", "userID", "10001").put("realName", "张伟明");
        GestureActivity lock = lockAtStart();
        draw(lock.gestureLockViewGroup, 1, 4, 7, 8);
        // One wrong pattern leaves four more tries, matching the five failures the next test needs
        // to end the session.
        assertEquals("密码错误，可以再试4次", lock.gestureError.getText().toString());
        draw(lock.gestureLockViewGroup, 1, 2, 3, 6);
        assertTrue(lock.isFinishing());
        // The lock's result goes back to home, and the wait below then sees the token login's
        // data.
        returnResult(home, lock);
        waitFor(() -> "张伟明".equals(GestureSettings.getCurrentUser().getRealName()));
    }

    @Test
    public void fiveWrongPatternsEndTheSession() throws Exception {
        GestureActivity lock = lockAtStart();
        // Five identical wrong patterns use up every try.
        for (int i = 0; i < 5; i++) {
            draw(lock.gestureLockViewGroup, 1, 4, 7, 8);
        }
        assertEquals("绘制失败5次，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(AppStarter.follow(lock, LoginActivity.class, 3000, false) instanceof LoginActivity);
        // Ending the session clears the token on the server as well as the local user.
        assertNull(server.state.find("users", "userID", "10001").getString("token"));
        assertNull(GestureSettings.getCurrentUser());
    }

    @Test
    public void forgotGestureLeadsToThePasswordResetThenToLogin() throws Exception {
        GestureActivity lock = lockAtStart();
        // The forgotten-gesture link leaves the lock for the password reset.
        lock.findViewById(R.id.tv_forget_password).performClick();
        Activity found = AppStarter.follow(lock, LoginFoundPasswordActivity.class, 1000, false);
        assertTrue(found instanceof LoginFoundPasswordActivity);
        found.setResult(Activity.RESULT_OK); // a new password was set (LoginJobsTest follows that path)
        found.finish();
        returnResult(lock, found);
        assertTrue(AppStarter.follow(lock, LoginActivity.class, 1000, false) instanceof LoginActivity);
        // After a successful reset the stored answer is emptied and nobody is signed in.
        assertEquals("", PreferenceHelper.getString("gesture_answer"));
        assertNull(GestureSettings.getCurrentUser());
    }
}
