/*
 * Login screen: it pre-fills the last login id, keeps the login button's enabled state in step
 * with the id and password fields, and sends a name/password login whose LoginCallback saves the
 * user and hands routing to RedirectManager. It also opens registration and password recovery, and
 * shows a dialog that dials customer service. Password recovery is started for a result with
 * request code 3, and onActivityResult dispatches on that code, so the two values must stay equal.
 */
package com.cydatix.chooseway.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.auth.redirect.RedirectManager;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.chooseway.user.model.User;
import com.cydatix.component.helper.ButtonStateHelper;
import com.cydatix.component.helper.GestureSettings;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.listener.PasswordToggleListener;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;

public class LoginActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setStatusBarBlack();
        initViews();
    }

    private Button tvRegister;
    /**
     * These fields are package-private so that LoginTextWatcher and LoginCallback can read them.
     */
    EditText mIdEdit;
    EditText mPasswordEdit;
    Button mLoginBtn;
    private Button mPasswordFoundText;

    private void initViews() {
        tvRegister=(Button)findViewById(R.id.tv_register);
        mIdEdit=(EditText)findViewById(R.id.et_id);
        mPasswordEdit=(EditText)findViewById(R.id.et_password);
        mPasswordFoundText=(Button)findViewById(R.id.password_found);
        mLoginBtn =(Button)findViewById(R.id.btn_login);
        Button btContact=(Button)findViewById(R.id.bt_contact);
        mLoginBtn.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        mPasswordFoundText.setOnClickListener(this);
        btContact.setOnClickListener(this);

        // One watcher instance serves both fields, and any change recomputes the button state from
        // both of them.
        LoginTextWatcher textWatcher=new LoginTextWatcher(this);
        mIdEdit.addTextChangedListener(textWatcher);
        mPasswordEdit.addTextChangedListener(textWatcher);

        // The watcher is already attached at this point, so filling in a saved id also triggers a
        // button update.
        String lastId= AccountApi.getLoginId();
        if(!TextUtils.isEmpty(lastId)){
            mIdEdit.setText(lastId);
        }

        // Draws the password recovery button's text underlined.
        mPasswordFoundText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ImageButton imageButton=(ImageButton)findViewById(R.id.psd_visible);
        // Switches the password field between hidden and visible text.
        imageButton.setOnClickListener(new PasswordToggleListener(imageButton,mPasswordEdit));
        // Sets the starting state explicitly, because when no saved id was filled in, no text
        // change has fired the watcher yet.
        ButtonStateHelper.updateState(mLoginBtn,new TextView[]{mIdEdit,mPasswordEdit});
    }


    private void login() {
        // The values are trimmed, and checkInput reads them again; if either is empty, nothing is
        // sent and no loading dialog appears.
        final String loginId=mIdEdit.getText().toString().trim();
        final String loginPwd=mPasswordEdit.getText().toString().trim();
        if (!checkInput()) {
            return;
        }

        //执行登录
        if(!loginId.equals(AccountApi.getLoginId())){
            // When the id differs from the stored one, the stored gesture is cleared before the
            // request; logging in again with the same id keeps it.
            AccountApi.clearGesture();
        }
        // LoginCallback.onFinish dismisses this loading dialog.
        showLoading("登录中");
        AccountApi.loginByName(loginId, loginPwd, new LoginCallback(this,new LoginUserTypeReference(this)));
    }

    /**
     * LoginCallback calls this after it has set the username and stored the login id; the user is
     * persisted before RedirectManager picks the next screen from the real-name step.
     */
    public void LoginSuccess(User user){
        AccountApi.saveUser(user);
        RedirectManager.getInstance().redirect(this,user.getRealNameStep());
    }
    private void startFoundPassword() {
        Intent intent = new Intent(this, LoginFoundPasswordActivity.class);
        // Request code 3 must match the case in onActivityResult; LoginFoundPasswordActivity
        // returns RESULT_OK only after its new-password step has come back with RESULT_OK.
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 3:
                    onFoundPasswordResult(data);
                    break;
                case 1:
                    onRegisterResult(data);
                    break;
            }
        }
    }


    private void onFoundPasswordResult(Intent data) {
        ToastHelper.show("OK啦，现在可以用新密码登陆了");
    }

    private void onRegisterResult(Intent data) {
        // The user comes from GestureSettings; the result intent is not read.
        User user=GestureSettings.getSavedUser();
        AccountApi.saveUser(user);
        RedirectManager.getInstance().redirect(this,user.getRealNameStep());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.password_found:
                startFoundPassword();
                break;
            case R.id.btn_login:
                validateAndLogin();
                break;
            case R.id.bt_contact:
                DialogButton positive = new DialogButton(R.string.message_call_service_number, new ServicePhoneClickListener(this));
                // The negative button only closes the dialog, the positive one dials through
                // ServicePhoneClickListener, and a touch outside also dismisses it.
                DialogFactory.showCenterDialog(this,
                        "", "<font size=25>(0100)55501234</font>", Gravity.CENTER, new DialogButton(R.string.cancel), positive)
                        .setCanceledOnTouchOutside(true);
                break;
        }
    }

    private boolean checkInput() {
        final String loginId=mIdEdit.getText().toString().trim();
        final String loginPwd=mPasswordEdit.getText().toString().trim();
        // Trimming runs first, so a field holding only whitespace counts as empty.
        boolean hasValue=!TextUtils.isEmpty(loginId) && !TextUtils.isEmpty(loginPwd);
        return hasValue;
    }

    private void validateAndLogin() {
        // Fields are checked in order, and the first empty one gets an error toast and the focus,
        // so only one message shows at a time.
        String username = mIdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastHelper.showError("请填写用户名");
            mIdEdit.requestFocus();
            return;
        }

        String password = mPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastHelper.showError("请填写密码");
            mPasswordEdit.requestFocus();
            return;
        }

        login();
    }
}
