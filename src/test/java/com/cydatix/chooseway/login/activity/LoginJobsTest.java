/*
 * Drives the login, register, SMS-verify, password-reset, unfreeze and logout screens under
 * Robolectric against a local server that is reseeded before each test. Each test clicks real
 * views and then uses AppStarter.follow to reach the started screen. It checks the screen it lands
 * on, the server's user record and the app's signed-in user. When a child screen is started for a
 * result, the test waits for the child to finish and hands its result to the parent with
 * returnResult before following the parent onward. Server data, such as users and the last SMS
 * code, is read through the server field, so startServer must run first.
 */
package com.cydatix.chooseway.login.activity;

import static com.cydatix.chooseway.login.activity.AccountSteps.clickInDialog;
import static com.cydatix.chooseway.login.activity.AccountSteps.returnResult;
import static com.cydatix.chooseway.login.activity.AccountSteps.toLogin;
import static com.cydatix.chooseway.login.activity.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydatix.chooseway.AppStarter;
import com.cydatix.chooseway.auth.activity.AccreditActivity;
import com.cydatix.chooseway.auth.activity.RealNameAuthActivity;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.chooseway.user.activity.SecuritySettingActivity;
import com.cydatix.chooseway.user.model.api.UserApi;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.util.CountdownManager;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * The server that AccountSteps.fresh returns for the current test; user lookups and SMS codes
     * read its live state, which the app's requests change.
     */
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // fresh also clears the static CountdownManager instance, so a countdown started by an
        // earlier test's SMS screen does not carry into this one.
        server = AccountSteps.fresh();
    }

    /**
     * Looks up the server's user record whose telephone equals phone; registerThenSmsCodeThenHome
     * polls it until it becomes non-null.
     */
    private JSONObject user(String phone) {
        return server.state.find("users", "telephone", phone);
    }

    /**
     * Fills both fields, clicks login and follows for up to 5000 ms toward next; the refusal test
     * relies on getting the login screen itself back when next never starts.
     */
    private Activity login(LoginActivity login, String id, String password, Class<? extends Activity> next)
            throws Exception {
        login.mIdEdit.setText(id);
        login.mPasswordEdit.setText(password);
        login.mLoginBtn.performClick();
        return AppStarter.follow(login, next, 5000, false);
    }

    @Test
    public void passwordLoginGoesHomeAndKeepsTheOneUser() throws Exception {
        Activity home = login(toLogin(), "13800000001", "abc12345", HomeActivity.class);
        assertTrue(home instanceof HomeActivity);
        // The token stored on the server must be the one held both as the gesture settings'
        // current user and as UserApi's cached user, and the login id must be kept as well.
        String token = user("13800000001").getString("token");
        assertEquals(token, GestureSettings.getCurrentUser().getToken());
        assertEquals(token, new UserApi().getCachedUser().getToken());
        assertEquals("13800000001", AccountApi.getLoginId());
    }

    @Test
    public void loginRedirectsByRealNameStep() throws Exception {
        // A seed user who is not fully verified is sent to real-name auth instead of home; a
        // second login on a screen built directly is sent on to AccreditActivity.
        assertTrue(login(toLogin(), "13800000002", "abc12345", RealNameAuthActivity.class) instanceof RealNameAuthActivity);
        // Clears what the first login stored, so the second login starts with nobody signed in.
        GestureSettings.clear();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login(again, "13800000003", "abc12345", AccreditActivity.class) instanceof AccreditActivity);
    }

    @Test
    public void loginRefusesAWrongPasswordAndAFrozenAccount() throws Exception {
        LoginActivity login = toLogin();
        // Getting the same login instance back means no new screen started; the toast carries the
        // server's wrong-credentials message.
        assertTrue(login(login, "13800000001", "abc99999", HomeActivity.class) == login);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login(login, "13800000004", "abc12345", HomeActivity.class) == login);
        assertEquals("账号已冻结，请先解冻", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt may leave a signed-in user behind.
        assertNull(GestureSettings.getCurrentUser());
    }

    @Test
    public void theStoredUserLogsInByTokenAtTheNextStart() throws Exception {
        // Stores user 10001 as if signed in earlier; that id is the record looked up next by
        // phone.
        AppStarter.signIn("10001");
        user("13800000001").put("realName", "张伟明"); // changed on the server since the last login
        // With a stored user, the launcher goes straight to home without the login screen.
        assertTrue(AppStarter.follow(AppStarter.startLauncher(), HomeActivity.class, 10000, false) instanceof HomeActivity);
        // Passes only once the start has fetched the user again, so the name changed on the server
        // replaces the stored one.
        waitFor(() -> "张伟明".equals(GestureSettings.getCurrentUser().getRealName()));
    }

    @Test
    public void registerThenSmsCodeThenHome() throws Exception {
        LoginActivity login = toLogin();
        login.findViewById(com.cydatix.chooseway.R.id.tv_register).performClick();
        final RegisterActivity register = (RegisterActivity) AppStarter.follow(login, RegisterActivity.class, 1000, false);
        register.editName.setText("1390000000");
        register.editPassword.setText("xyz12345");
        register.btRegister.performClick(); // ten digits: a tip, no request
        TextView tip = (TextView) shadowOf(register.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.cydatix.chooseway.R.id.tip_text);
        // The tip appears in a popup window and reports the 11-digit rule; the test only waits on
        // a server record after the corrected number is entered.
        assertEquals("必须是11位大陆手机号码", tip.getText().toString());
        register.editName.setText("13900000009");
        register.btRegister.performClick();
        waitFor(() -> user("13900000009") != null);
        // The dialog's button is found by the text of the label_send_sms string resource.
        clickInDialog(register.getString(com.cydatix.chooseway.R.string.label_send_sms));
        final SmsVerifyActivity sms = (SmsVerifyActivity) AppStarter.follow(register, SmsVerifyActivity.class, 1000, false);
        // Because fresh cleared the countdown singleton, a non-null label means this screen
        // started a new countdown.
        waitFor(() -> server.state.lastSmsCode("13900000009") != null && CountdownManager.getInstance().getLabel() != null);
        // The register screen must stay open to receive the SMS screen's result.
        assertFalse(register.isFinishing());
        // Entering the code is enough to submit it; the test clicks nothing, then waits for the
        // screen to finish.
        sms.editVerifyCode.setText(server.state.lastSmsCode("13900000009"));
        waitFor(sms::isFinishing);
        returnResult(register, sms);
        assertTrue(AppStarter.follow(register, HomeActivity.class, 1000, false) instanceof HomeActivity);
        assertEquals(user("13900000009").getString("token"), GestureSettings.getCurrentUser().getToken());
    }

    @Test
    public void forgotPasswordSendsOneSmsAndTheNewPasswordLogsIn() throws Exception {
        LoginActivity login = toLogin();
        login.findViewById(com.cydatix.chooseway.R.id.password_found).performClick();
        LoginFoundPasswordActivity found = (LoginFoundPasswordActivity) AppStarter.follow(login, LoginFoundPasswordActivity.class, 1000, false);
        found.editPhone.setText("13800000001");
        found.btNext.performClick();
        final SmsVerifyActivity sms = (SmsVerifyActivity) AppStarter.follow(found, SmsVerifyActivity.class, 3000, false);
        // Comparing the last code before and after the idle second checks that no newer code
        // replaced it.
        String code = server.state.lastSmsCode("13800000001");
        AccountSteps.idle(1000); // a second SMS would go out here
        assertEquals(code, server.state.lastSmsCode("13800000001"));
        sms.editVerifyCode.setText(code);
        waitFor(sms::isFinishing);
        // Results go back level by level: SMS to the found screen, reset to the found screen, then
        // the found screen to login, which shows the success toast.
        returnResult(found, sms);
        final SettingNewPasswordActivity reset = (SettingNewPasswordActivity) AppStarter.follow(found, SettingNewPasswordActivity.class, 1000, false);
        reset.editNewPassword.setText("new12345");
        reset.btOk.performClick();
        waitFor(reset::isFinishing);
        returnResult(found, reset);
        returnResult(login, found);
        assertEquals("OK啦，现在可以用新密码登陆了", ShadowToast.getTextOfLatestToast());
        assertEquals("new12345", user("13800000001").getString("password"));
        assertTrue(login(login, "13800000001", "new12345", HomeActivity.class) instanceof HomeActivity);
    }

    @Test
    public void smsScreenSendsCountsDownAndRefusesAWrongCode() throws Exception {
        Intent intent = new Intent().putExtra("phone", "13800000002").putExtra("type", 87);
        final SmsVerifyActivity sms = Robolectric.buildActivity(SmsVerifyActivity.class, intent).setup().get();
        // Opening the screen sends the code; the button then shows a countdown ending in the
        // resend suffix and stays disabled.
        waitFor(() -> server.state.lastSmsCode("13800000002") != null && sms.smsBtn.getText().toString().endsWith("秒后重发"));
        assertFalse(sms.smsBtn.isEnabled());
        String code = server.state.lastSmsCode("13800000002");
        // Picks a six-digit code that surely differs from the real one, whichever it is.
        sms.editVerifyCode.setText(code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sms.isFinishing());
        // A refused code leaves the screen open and empties the input for another try.
        assertEquals("", sms.editVerifyCode.getText().toString());
        sms.editVerifyCode.setText(code);
        waitFor(sms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());
    }

    @Test
    public void unfreezeChecksNameAndIdCard() throws Exception {
        UnfreezeActivity unfreeze = Robolectric.buildActivity(UnfreezeActivity.class,
                new Intent().putExtra("phone", "13800000004")).setup().get();
        unfreeze.editName.setText("张三");
        unfreeze.editIdcard.setText("440305198511209874");
        unfreeze.btNext.performClick();
        // The first name does not match the frozen record, so the server refuses; after the name
        // is corrected the same ID number passes and the account is unfrozen.
        waitFor(() -> "姓名或身份证号不符".equals(ShadowToast.getTextOfLatestToast()));
        unfreeze.editName.setText("刘洋");
        unfreeze.btNext.performClick();
        assertTrue(AppStarter.follow(unfreeze, AccreditActivity.class, 3000, false) instanceof AccreditActivity);
        assertFalse(user("13800000004").getBooleanValue("frozen"));
    }

    @Test
    public void logoutFromSecuritySettingsEndsTheSession() throws Exception {
        AppStarter.signIn("10001");
        // A bare activity serves only as the context for dispatching the settings route.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlDispatcher.create(host).dispatch("cw://mine/setting", null);
        Activity settings = AppStarter.follow(host, SecuritySettingActivity.class, 3000, false);
        settings.findViewById(com.cydatix.chooseway.R.id.btn_logout).performClick();
        // Logout lands on the login screen, removes the server's token and leaves no current user.
        assertTrue(AppStarter.follow(settings, LoginActivity.class, 3000, false) instanceof LoginActivity);
        assertNull(user("13800000001").getString("token"));
        assertNull(GestureSettings.getCurrentUser());
    }
}
