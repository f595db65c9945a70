package com.cydatix.chooseway.user.activity;

import static com.cydatix.chooseway.AppStarter.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.model.MemberUserInfo;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * Fresh for each test; read to check what the password change and the feedback store.
     */
    private LocalServer server;

    @Before
    public void signIn() throws Exception {
        server = AppStarter.freshServer();
        AppStarter.signIn("10001");
    }

    /** Runs the main looper until the network has answered and the condition holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Fails the test when runUntil returns false, that is when the condition never held within
        // its limit.
        assertTrue(AppStarter.runUntil(condition, 10000));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        // Throws when the id finds no view or finds one that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void personalInformationShowsTheProfileRowsAndItsButtonDispatches() throws Exception {
        MineUserDetailActivity detail = open("cw://mine/detail", MineUserDetailActivity.class);
        final ListView list = (ListView) detail.findViewById(R.id.list);
        // The list fills only after the server answers, so the five rows are waited for.
        waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals("张伟", ((MemberUserInfo) list.getAdapter().getItem(0)).getValue());
        Button button = (Button) detail.findViewById(R.id.bt_demission);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("申请离职", button.getText().toString());
        button.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The started activity is checked by its class name only.
        assertEquals("com.cydatix.chooseway.team.activity.DismissionApplyActivity", next.getComponent().getClassName());
    }

    @Test
    public void changePasswordFromSecuritySettingsRefusesAWrongOldAndAWeakNewPassword() throws Exception {
        SecuritySettingActivity settings = open("cw://mine/setting", SecuritySettingActivity.class);
        // Clicking the gesture switch starts gesture setup at once.
        settings.findViewById(R.id.toggle_btn).performClick();
        assertEquals(GestureSettingActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.tv_update_psd).performClick();
        final EditPasswordActivity edit = (EditPasswordActivity) AppStarter.follow(settings, EditPasswordActivity.class, 1000, false);
        // This user's server record; its password field shows whether a change reached the server.
        JSONObject user = server.state.find("users", "userID", "10001");

        // A digits-only new password breaks the letters-and-digits rule; the toast is there as
        // soon as fill returns, with no wait for an answer.
        fill(edit, "abc12345", "12345678", "12345678");
        assertEquals("密码须为8-16位字母和数字", toast());
        // A new password and a repeat that differ are refused the same way, without waiting.
        fill(edit, "abc12345", "new12345", "new12346");
        assertEquals("两次密码输入不一致", toast());
        // A wrong old password is refused only after the server answers, so its toast is waited
        // for, the screen stays open and the stored password is unchanged.
        fill(edit, "wrong123", "new12345", "new12345");
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(edit.isFinishing());
        assertEquals("abc12345", user.getString("password"));

        // With the right old password and a matching valid new one, the screen finishes and the
        // server holds the new password.
        fill(edit, "abc12345", "new12345", "new12345");
        waitFor(edit::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals("new12345", user.getString("password"));
    }

    private static void fill(EditPasswordActivity edit, String old, String first, String again) {
        edit.oldPsdEdit.setText(old);
        edit.newPsdEdit.setText(first);
        edit.newAgainEdit.setText(again);
        edit.mSubmit.performClick();
        // Idling lets the click's posted work, such as a toast, run before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void helpCentreShowsTheRowsDialsAndIsCachedForTheNextVisit() throws Exception {
        HelpCenterActivity help = open("cw://mine/helpCenter", HelpCenterActivity.class);
        final ListView list = (ListView) help.findViewById(R.id.lv_help);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("客服服务时间：工作日 9:00-18:00", text(help, R.id.tv_service_time));
        // Tapping the first row starts a dial intent with a tel: URI.
        list.performItemClick(null, 0, 0);
        assertEquals("tel:4000000000", shadowOf(help).getNextStartedActivity().getDataString());

        server.state.data.remove("helpCenter"); // the next answer holds nothing: the cached rows stay
        HelpCenterActivity again = open("cw://mine/helpCenter", HelpCenterActivity.class);
        // A fixed idle is used because nothing new appears to wait for: the reopened screen must
        // still show the three rows and the service time.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(3, ((ListView) again.findViewById(R.id.lv_help)).getAdapter().getCount());
        assertEquals("客服服务时间：工作日 9:00-18:00", text(again, R.id.tv_service_time));
    }

    @Test
    public void bindStatusShowsTheAccountBoundToTheUsersIdCard() throws Exception {
        BindAxdStatusActivity bind = open("cw://bindDetail", BindAxdStatusActivity.class);
        // The detail panel turns visible once the binding data has arrived; the status text then
        // holds the bound phone number, and the id card is shown as stored.
        waitFor(() -> bind.mDetail.getVisibility() == View.VISIBLE);
        assertTrue(text(bind, R.id.tv_status).contains("13900000002"));
        assertEquals("110101199003071233", text(bind, R.id.tv_idcard));
    }

    @Test
    public void feedbackRefusesEmptyTextAndStoresTheAdvice() throws Exception {
        AdviseActivity advise = Robolectric.buildActivity(AdviseActivity.class).setup().get();
        // The list is read before the submit and checked after it, so the assertions rely on it
        // being the list the server adds to.
        JSONArray stored = server.state.list("feedback");
        // Text of spaces only counts as empty and gives the empty-advice toast.
        advise.editText.setText("   ");
        advise.btAdvise.performClick();
        assertEquals("建议不能为空!", toast());

        advise.editText.setText("希望工资明细能按项目筛选");
        advise.btAdvise.performClick();
        waitFor(advise::isFinishing);
        assertEquals("提交成功，感谢您的建议！", toast());
        // Exactly one entry: the refused blank submit stored nothing.
        assertEquals(1, stored.size());
        assertEquals("希望工资明细能按项目筛选", stored.getJSONObject(0).getString("advise"));
    }

    @Test
    public void aboutShowsTheVersionAndPushSettingOpens() throws Exception {
        AboutActivity about = open("cw://mine/aboutUs", AboutActivity.class);
        assertEquals("1.0.0", text(about, R.id.tv_version));
        assertEquals(View.GONE, about.findViewById(R.id.tv_app_name).getVisibility());

        // Push settings is built directly rather than through a route.
        PushSettingActivity push = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        assertEquals("接收新消息通知", text(push, R.id.tv_push_setting_name));
    }
}
