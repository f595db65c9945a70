/*
 * Registration screen: it validates a phone number and a password, then sends the registration
 * through RegisterCallback, which stores the returned user and calls showSmsConfirmDialog.
 * Confirming the dialog goes through ToSmsVerifyListener. A RESULT_OK returned under request code
 * 1 finishes the other activities and opens HomeActivity.
 */
package com.cydatix.chooseway.login.activity;

import android.content.Intent;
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
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.login.model.api.AccountApi;
import com.cydatix.component.helper.ActivityStack;
import com.cydatix.component.helper.ButtonStateHelper;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.helper.StringUtils;
import com.cydatix.component.listener.PasswordToggleListener;
import com.cydatix.component.widget.PopupTip;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;

public class RegisterActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initViews();
    }

    /**
     * Package-private so RegisterTextWatcher can read the fields and toggle the button.
     */
    EditText editName;
    EditText editPassword;
    Button btRegister;

    private ImageButton psdVisible;
    private void initViews() {
        editName=(EditText)findViewById(R.id.et_name);
        editPassword=(EditText)findViewById(R.id.et_register_password);
        psdVisible=(ImageButton)findViewById(R.id.psd_visible);
        btRegister=(Button)findViewById(R.id.btn_register);
        // Switches the password field between hidden and visible text.
        psdVisible.setOnClickListener(new PasswordToggleListener(psdVisible,editPassword));

        // A single watcher serves both fields; it formats only the phone field.
        RegisterTextWatcher watcher=new RegisterTextWatcher(this);
        editName.addTextChangedListener(watcher);
        editPassword.addTextChangedListener(watcher);

        btRegister.setOnClickListener(this);
        // Sets the starting state directly, because no edit has fired the watcher yet.
        ButtonStateHelper.updateState(btRegister,new TextView[]{editName,editPassword});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_register:
                // Display spaces are stripped here, so register receives, and later shows in the
                // dialog, the unformatted number.
                String phoneNum=editName.getText().toString().trim().replace(" ", "");
                String pwd=editPassword.getText().toString().trim();
                // The first failing field gets a popup tip anchored to it and nothing is sent; the
                // password is checked only once the phone passes.
                if(TextUtils.isEmpty(phoneNum) || !StringUtils.isValidPhone(phoneNum)){
                    PopupTip.showTip(this,editName,"必须是11位大陆手机号码");
                    return;
                }

                if(TextUtils.isEmpty(pwd) || !StringUtils.isValidPassword(pwd)){
                    PopupTip.showTip(this,editPassword,"必须是8-16位数字、字母、字符组合");
                    return;
                }
                register(phoneNum,pwd);
                break;
        }
    }

    private void register(String phone,String pwd){
        // RegisterCallback.onFinish dismisses this loading dialog.
        showLoading();
        RegisterUserTypeReference callback=new RegisterUserTypeReference(this);
        AccountApi.register(phone,pwd,new RegisterCallback(this,callback,phone));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK with request code 1 are ignored.
        if(RESULT_OK==resultCode && requestCode==1){
            //关闭注册页面，跳转到首页
            ActivityStack.finishOtherActivities(this);
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }


    /**
     * Called from RegisterCallback after a successful registration; the phone is shown through
     * ListHelper.maskText with 3 and 7, and the send button passes the unmasked number to
     * ToSmsVerifyListener.
     */
    final void showSmsConfirmDialog(String phoneNum){

        String msg = String.format("短信验证码将发送到你的手机号码\n<h2>%s</h2>", ListHelper.maskText(phoneNum, 3, 7));

        DialogButton positive = new DialogButton(R.string.label_send_sms, new ToSmsVerifyListener(this, phoneNum));
        DialogButton negative = new DialogButton(R.string.cancel, null);

        DialogFactory.showDialog(this,null,msg, Gravity.CENTER,new DialogButton[]{negative,positive});

    }
}
