/*
 * Final recovery step: it needs phone and pin_uuid extras, takes a new password with spaces
 * filtered out, validates it and submits it with the pin token to PasswordApi.resetPassword.
 * SetPasswordCallback handles the reply. LoginFoundPasswordActivity treats RESULT_OK from this
 * screen, under request code 2, as success.
 */
package com.cydatix.chooseway.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.user.model.api.PasswordApi;
import com.cydatix.component.helper.ButtonStateHelper;
import com.cydatix.component.helper.StringUtils;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.listener.PasswordToggleListener;
import com.cydatix.component.util.InputUtils;

public class SettingNewPasswordActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_new_password);
        phone=getIntent().getStringExtra("phone");
        pinUUID=getIntent().getStringExtra("pin_uuid");
        // If either extra is missing, the screen warns and finishes without binding views, so
        // submitNewPassword never runs with an empty phone or token.
        if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(pinUUID)){
            ToastHelper.showWarning("参数错误!");
            finish();
        }else{
            initViews();
        }

    }

    EditText editNewPassword;
    Button btOk;
    private String phone,pinUUID;
    private ImageButton psdVisible;

    private void initViews(){
        setTitle(R.string.find_password);
        editNewPassword=(EditText)findViewById(R.id.edit_new_password);
        psdVisible=(ImageButton)findViewById(R.id.psd_visible);
        btOk=(Button)findViewById(R.id.bt_ok);
        psdVisible.setOnClickListener(new PasswordToggleListener(psdVisible,editNewPassword));
        editNewPassword.addTextChangedListener(new NewPasswordTextWatcher(this));
        // The filter blocks spaces as they are typed, so the trimmed value sent later has no
        // spaces inside it either.
        editNewPassword.setFilters(InputUtils.getNoSpaceFilters());

        // Sets the starting state directly, because the watcher only reacts to later edits.
        ButtonStateHelper.updateState(btOk, new EditText[]{editNewPassword});
        btOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.bt_ok:
                submitNewPassword();
                break;
        }
    }

    private void submitNewPassword() {
        String newPassword=editNewPassword.getText().toString().trim();
        // An empty or invalid password keeps the screen open with an error, and no loading dialog
        // or request follows.
        if(TextUtils.isEmpty(newPassword) || !StringUtils.isValidPassword(newPassword)){
            ToastHelper.showError("请输入8到16位数字与字母组合");
            return;
        }
        showLoading();
        PasswordApi.resetPassword(phone, newPassword,pinUUID,new SetPasswordCallback(this,new NewPasswordStringType(this)));

    }

}
